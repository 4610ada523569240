// Stand-in for LLibrary's AnimationHandler: advances an entity's animation by a tick, back to none at its end.
package net.ilexiconn.llibrary.server.animation;

import net.minecraft.entity.Entity;

public enum AnimationHandler {
    INSTANCE;

    public <T extends Entity & IAnimatedEntity> void updateAnimations(T entity) {
        if (entity.getAnimation() == null) {
            entity.setAnimation(IAnimatedEntity.NO_ANIMATION);
        } else if (entity.getAnimation() != IAnimatedEntity.NO_ANIMATION) {
            entity.setAnimationTick(entity.getAnimationTick() + 1);
            if (entity.getAnimationTick() >= entity.getAnimation().getDuration()) {
                entity.setAnimation(IAnimatedEntity.NO_ANIMATION);
                entity.setAnimationTick(0);
            }
        }
    }
}
