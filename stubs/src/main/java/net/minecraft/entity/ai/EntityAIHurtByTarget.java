// Stand-in for the engine's EntityAIHurtByTarget: targets whoever last hurt the mob.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAIHurtByTarget extends EntityAITarget {
    /**
     * Help calls and excluded types are ignored here.
     */
    public EntityAIHurtByTarget(EntityCreature creature, boolean entityCallsForHelp, Class<?>... excludedReinforcementTypes) { super(creature); }

    @Override
    public boolean func_75250_a() {
        EntityLivingBase attacker = field_75299_d.func_70643_av();
        return attacker != null && attacker.func_70089_S();
    }

    @Override
    public void func_75249_e() { field_75299_d.func_70624_b(field_75299_d.func_70643_av()); }
}
