// Stand-in for the engine's EntityPlayer: ticks worn armour and held items, counts down item cooldowns, hits with the held item.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

/**
 * Creative and spectator always read false, each tick updates only the six held and worn slots,
 * and the attack skips the engine's cooldown scaling, crits, sweeps, knockback and enchantment
 * bonuses.
 */
public abstract class EntityPlayer extends EntityLivingBase {
    private final CooldownTracker cooldownTracker = new CooldownTracker();

    public EntityPlayer(World worldIn) { super(worldIn); }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        registerAttributes(SharedMonsterAttributes.field_111264_e);
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1D);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        cooldownTracker.func_185144_a();
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            ItemStack stack = func_184582_a(slot);
            if (stack.func_190926_b()) continue;
            if (slot.func_188453_a() == EntityEquipmentSlot.Type.ARMOR) stack.func_77973_b().onArmorTick(field_70170_p, this, stack);
            else stack.func_77973_b().func_77663_a(stack, field_70170_p, this, slot.ordinal(), slot == EntityEquipmentSlot.MAINHAND);
        }
    }

    public CooldownTracker func_184811_cZ() { return cooldownTracker; }
    public boolean func_184812_l_() { return false; }
    public boolean func_175149_v() { return false; }

    /** Hits the target with the held item: its attack damage, then the item's hitEntity. */
    public void func_71059_n(Entity target) {
        ItemStack held = func_184614_ca();
        float damage = (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e() + (held.func_190926_b() ? 0.0F : held.func_77973_b().attackDamage);
        if (target.func_70097_a(DamageSource.func_76365_a(this), damage) && target instanceof EntityLivingBase && !held.func_190926_b()) {
            held.func_77973_b().func_77644_a(held, (EntityLivingBase) target, this);
        }
    }

    @Override
    public SoundCategory func_184176_by() { return SoundCategory.PLAYERS; }
}
