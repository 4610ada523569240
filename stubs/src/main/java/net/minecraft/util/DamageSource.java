// Stand-in for the engine's DamageSource: a kind of damage and who dealt it.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
    public static final DamageSource field_76369_e = new DamageSource("drown", null);
    public static final DamageSource field_76379_h = new DamageSource("fall", null);
    public static final DamageSource field_76377_j = new DamageSource("generic", null);

    public final String field_76373_n;
    private final Entity trueSource;

    public DamageSource(String type, Entity trueSource) { field_76373_n = type; this.trueSource = trueSource; }

    public static DamageSource func_76358_a(EntityLivingBase mob) { return new DamageSource("mob", mob); }
    public static DamageSource func_76365_a(EntityPlayer player) { return new DamageSource("player", player); }
    /**
     * The direct source is ignored and no projectile flag is set in this stub; the engine's thrown
     * damage keeps both entities and marks itself a projectile.
     */
    public static DamageSource func_76356_a(Entity source, Entity indirect) { return new EntityDamageSourceIndirect("thrown", indirect); }

    public Entity func_76346_g() { return trueSource; }
}
