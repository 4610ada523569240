// Stand-in for the engine's EntityMob: a hostile creature whose melee deals its attack damage.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

/**
 * Melee deals only the attack-damage attribute, with none of the engine's enchantment bonus,
 * knockback or fire.
 */
public abstract class EntityMob extends EntityCreature {
    public EntityMob(World worldIn) { super(worldIn); }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        registerAttributes(SharedMonsterAttributes.field_111264_e);
    }

    @Override
    public boolean func_70652_k(Entity entityIn) {
        boolean hit = entityIn.func_70097_a(DamageSource.func_76358_a(this), (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
        if (hit) func_174815_a(this, entityIn);
        return hit;
    }

    @Override
    public SoundCategory func_184176_by() { return SoundCategory.HOSTILE; }
}
