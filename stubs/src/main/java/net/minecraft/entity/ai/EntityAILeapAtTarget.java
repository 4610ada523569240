// Stand-in for the engine's EntityAILeapAtTarget: does nothing in the stand-in.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAILeapAtTarget extends EntityAIBase {
    public EntityAILeapAtTarget(EntityLiving leaper, float leapMotionY) {}
}
