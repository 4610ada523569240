// Stand-in for the engine's Item: a registry entry with its translation key, durability and the hooks the mod overrides.
package net.minecraft.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Rarity here is always COMMON, where the engine gives enchanted stacks RARE; the attackDamage
 * field has no engine counterpart, which carries damage as attribute modifiers; and
 * ToolMaterial.setRepairItem may be called again, while Forge throws once a repair item is set.
 */
public class Item extends IForgeRegistryEntry.Impl<Item> {
    private String unlocalizedName = "";
    private int maxDamage;
    /** Damage a hit with this item adds to the player's own. */
    public float attackDamage;

    public Item func_77655_b(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_77658_a() { return "item." + unlocalizedName; }
    public int func_77612_l() { return maxDamage; }

    public Item func_77656_e(int maxDamage) {
        this.maxDamage = maxDamage;
        return this;
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        return new ActionResult<>(EnumActionResult.PASS, playerIn.func_184586_b(handIn));
    }

    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving) { return stack; }
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {}
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {}
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) { return false; }
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {}
    public EnumRarity func_77613_e(ItemStack stack) { return EnumRarity.COMMON; }
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) { return enchantment.field_77351_y.func_77557_a(this); }

    /** An engine tool material, made by Forge's EnumHelper. */
    public static class ToolMaterial {
        private final int maxUses;
        private final float attackDamage;
        private ItemStack repairItem = ItemStack.field_190927_a;

        public ToolMaterial(int maxUses, float attackDamage) { this.maxUses = maxUses; this.attackDamage = attackDamage; }

        public int func_77997_a() { return maxUses; }
        public float func_78000_c() { return attackDamage; }
        public ItemStack getRepairItemStack() { return repairItem; }

        public ToolMaterial setRepairItem(ItemStack stack) {
            repairItem = stack;
            return this;
        }
    }
}
