/*
 * Armour built on the shared LUNAR_ARMOR_MATERIAL. While it is worn, onArmorTick adds an
 * amplifier-2 effect when field_70173_aa is a multiple of 20, func_72935_r is false and the legs
 * slot holds ModBlocks.endLunarLeggings. The static hasFullSet checks every armour-type slot of
 * any living entity. The tooltip text comes from I18n.
 */
package fluke.stygian.block.item;

import fluke.stygian.block.ModBlocks;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemLunarChestplate extends ItemArmor {

	public static final String REG_NAME = "lunar_chestplate";
	/**
	 * Forge's addArmorMaterial takes texture prefix stygian:lunar, durability factor 44, per-slot
	 * reductions {3, 6, 8, 3}, enchantability 12, an equip sound and toughness 1.7.
	 */
	public static final ArmorMaterial LUNAR_ARMOR_MATERIAL = EnumHelper.addArmorMaterial("LUNAR_ARMOR", "stygian:lunar", 44, new int[]{3, 6, 8, 3}, 12, SoundEvents.field_187725_r, 1.7F);
	
	public ItemLunarChestplate() {
		super(LUNAR_ARMOR_MATERIAL, 1, EntityEquipmentSlot.CHEST);
		this.func_77655_b("stygian.lunar_chestplate");
		this.setRegistryName(REG_NAME);
	}

	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {		
		// Requiring field_72995_K false and the modulo limits the work to one in twenty values of
		// field_70173_aa.
		if (!world.field_72995_K && player.field_70173_aa % 20 == 0) {
			if (!world.func_72935_r()) {
				ItemStack leggingsStack = player.func_184582_a(EntityEquipmentSlot.LEGS);
				// The stack must be non-empty and the exact leggings item; other items sharing the
				// material do not count.
				if (!leggingsStack.func_190926_b() && leggingsStack.func_77973_b() == ModBlocks.endLunarLeggings) {
					// Duration 30 exceeds the spacing of 20, so if the counter advances by one per
					// call, each application overlaps the next.
					player.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 30, 2, false, false));
				}
			}
	    }
	}

	/**
	 * True when every armour slot holds a piece of the lunar material.
	 */
	public static boolean hasFullSet(EntityLivingBase entity) {
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
			if (slot.func_188453_a() == EntityEquipmentSlot.Type.ARMOR) {
				ItemStack stack = entity.func_184582_a(slot);
				// Any ItemArmor with LUNAR_ARMOR_MATERIAL matches, not only this class. The first
				// mismatching armour slot returns false, and slots of other types are skipped.
				if (!(stack.func_77973_b() instanceof ItemArmor) || ((ItemArmor) stack.func_77973_b()).func_82812_d() != LUNAR_ARMOR_MATERIAL) {
					return false;
				}
			}
		}
		return true;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		tooltip.add(I18n.func_135052_a("tooltip.stygian.lunar_armor.effect"));
	}

	@SideOnly(Side.CLIENT)
	public void initModel() {
		ModelLoader.setCustomModelResourceLocation(this, 0, new ModelResourceLocation(getRegistryName(), "inventory"));
	}
	
}
