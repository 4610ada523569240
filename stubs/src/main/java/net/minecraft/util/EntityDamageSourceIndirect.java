// Stand-in for the engine's EntityDamageSourceIndirect: damage by a projectile.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSourceIndirect extends DamageSource {
    public EntityDamageSourceIndirect(String type, Entity immediate, Entity trueSource) { super(type, immediate, trueSource); }
}
