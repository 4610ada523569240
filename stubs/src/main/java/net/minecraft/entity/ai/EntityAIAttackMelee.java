// Stand-in for the engine's EntityAIAttackMelee: walks straight at the target and tries an attack every tick.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumHand;

public class EntityAIAttackMelee extends EntityAIBase {
    protected EntityCreature field_75441_b;
    private final double speed;
    private int attackTick;

    public EntityAIAttackMelee(EntityCreature creature, double speedIn, boolean useLongMemory) {
        field_75441_b = creature;
        speed = speedIn;
        func_75248_a(3);
    }

    @Override
    public boolean func_75250_a() {
        EntityLivingBase target = field_75441_b.func_70638_az();
        return target != null && target.func_70089_S();
    }

    @Override
    public void func_75249_e() { attackTick = 0; }

    @Override
    public void func_75251_c() { field_75441_b.func_70661_as().func_75499_g(); }

    @Override
    public void func_75246_d() {
        EntityLivingBase target = field_75441_b.func_70638_az();
        // Unlike the engine, the path is set again every tick and the creature does not turn to
        // look at the target.
        field_75441_b.func_70661_as().func_75497_a(target, speed);
        attackTick = Math.max(attackTick - 1, 0);
        func_190102_a(target, field_75441_b.func_70068_e(target));
    }

    /** Attacks once the target is within reach, at most once in 20 ticks. */
    protected void func_190102_a(EntityLivingBase enemy, double distToEnemySqr) {
        double reach = field_75441_b.field_70130_N * 2.0F * field_75441_b.field_70130_N * 2.0F + enemy.field_70130_N;
        if (distToEnemySqr <= reach && attackTick <= 0) {
            attackTick = 20;
            field_75441_b.func_184609_a(EnumHand.MAIN_HAND);
            field_75441_b.func_70652_k(enemy);
        }
    }
}
