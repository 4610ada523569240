// Stand-in for the engine's EntityDamageSourceIndirect: damage by a projectile.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSourceIndirect extends DamageSource {
    public EntityDamageSourceIndirect(String type, Entity trueSource) { super(type, trueSource); }
}
