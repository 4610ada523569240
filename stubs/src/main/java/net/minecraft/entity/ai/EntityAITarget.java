// Stand-in for the engine's EntityAITarget: keeps the target while it lives and stays within follow range.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;

public abstract class EntityAITarget extends EntityAIBase {
    protected final EntityCreature field_75299_d;

    public EntityAITarget(EntityCreature creature) {
        field_75299_d = creature;
        func_75248_a(1);
    }

    protected double func_111175_f() { return field_75299_d.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e(); }

    @Override
    public boolean func_75253_b() {
        EntityLivingBase target = field_75299_d.func_70638_az();
        // Sight, teams and creative players are not checked here, unlike the engine's target
        // tasks.
        return target != null && target.func_70089_S() && field_75299_d.func_70068_e(target) <= func_111175_f() * func_111175_f();
    }

    @Override
    public void func_75251_c() { field_75299_d.func_70624_b(null); }
}
