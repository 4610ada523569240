// Stand-in for the engine's EntityAreaEffectCloud: applies its effects to living things inside its radius while it lasts.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

public class EntityAreaEffectCloud extends Entity {
    private final List<PotionEffect> effects = new ArrayList<>();
    private final Map<Entity, Integer> reapplicationTimes = new HashMap<>();
    private EntityLivingBase owner;
    private float radius = 0.5F, radiusOnUse, radiusPerTick;
    private int duration = 600, waitTime = 20, color;
    private EnumParticleTypes particle = EnumParticleTypes.SPELL_MOB;

    public EntityAreaEffectCloud(World worldIn, double x, double y, double z) {
        super(worldIn);
        func_70107_b(x, y, z);
    }

    public void func_184481_a(EntityLivingBase owner) { this.owner = owner; }
    public void func_184483_a(float radius) { this.radius = radius; }
    public float func_184490_j() { return radius; }
    public void func_184495_b(float radiusOnUse) { this.radiusOnUse = radiusOnUse; }
    public void func_184487_c(float radiusPerTick) { this.radiusPerTick = radiusPerTick; }
    public void func_184485_d(int waitTime) { this.waitTime = waitTime; }
    public void func_184486_b(int duration) { this.duration = duration; }
    public int func_184489_o() { return duration; }
    public void func_184482_a(int color) { this.color = color; }
    public void func_184491_a(EnumParticleTypes particle) { this.particle = particle; }
    public void func_184496_a(PotionEffect effect) { effects.add(effect); }

    /** After its wait, the radius changes each tick; every 5 ticks each living thing inside (again only after 20 ticks) gets the effects. */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70173_aa >= waitTime + duration) {
            func_70106_y();
            return;
        }
        if (field_70173_aa < waitTime) return;
        radius += radiusPerTick;
        if (radius < 0.5F) {
            func_70106_y();
            return;
        }
        if (field_70173_aa % 5 != 0) return;
        for (EntityLivingBase living : field_70170_p.func_72872_a(EntityLivingBase.class, func_174813_aQ().func_72314_b(radius, 0.0D, radius))) {
            double dx = living.field_70165_t - field_70165_t, dz = living.field_70161_v - field_70161_v;
            if (dx * dx + dz * dz > radius * radius || reapplicationTimes.getOrDefault(living, 0) > field_70173_aa) continue;
            reapplicationTimes.put(living, field_70173_aa + 20);
            // Each effect is added as a copy, instant ones too; the engine applies instant effects
            // at once through the potion instead.
            for (PotionEffect effect : effects) living.func_70690_d(new PotionEffect(effect));
            radius += radiusOnUse;
            if (radius < 0.5F) {
                func_70106_y();
                return;
            }
        }
    }
}
