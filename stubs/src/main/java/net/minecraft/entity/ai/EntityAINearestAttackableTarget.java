// Stand-in for the engine's EntityAINearestAttackableTarget: targets the nearest living thing of its class within follow range, never a creative or spectating player.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class EntityAINearestAttackableTarget<T extends EntityLivingBase> extends EntityAITarget {
    private final Class<T> targetClass;
    private T target;

    public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, boolean checkSight) { this(creature, classTarget, checkSight, false); }

    public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, boolean checkSight, boolean onlyNearby) {
        super(creature);
        targetClass = classTarget;
    }

    @Override
    public boolean func_75250_a() {
        // Sight and nearby flags are ignored, and the search runs every tick, where the engine
        // searches only on a random one in ten.
        target = null;
        double best = func_111175_f() * func_111175_f();
        for (T candidate : field_75299_d.field_70170_p.func_72872_a(targetClass, field_75299_d.func_174813_aQ().func_186662_g(func_111175_f()))) {
            if (candidate == field_75299_d || candidate instanceof EntityPlayer && (((EntityPlayer) candidate).func_184812_l_() || ((EntityPlayer) candidate).func_175149_v())) continue;
            double distance = field_75299_d.func_70068_e(candidate);
            if (distance <= best) {
                best = distance;
                target = candidate;
            }
        }
        return target != null;
    }

    @Override
    public void func_75249_e() { field_75299_d.func_70624_b(target); }
}
