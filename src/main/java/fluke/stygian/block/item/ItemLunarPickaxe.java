/*
 * A pickaxe whose update override adds an effect to a living entity, where field_72995_K is false,
 * when the stack is the same object returned by func_184614_ca or func_184592_cb. It also needs
 * func_72935_r to be false or the dimension id to be 1. Super's update always runs afterward.
 * Every stack shows RARE rarity and a gray translated tooltip.
 */
package fluke.stygian.block.item;

import fluke.stygian.block.ModBlocks;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemLunarPickaxe extends ItemPickaxe {

	/**
	 * Same harvest level, uses and efficiency as the hammer material but damage 3.5; built once
	 * and shared.
	 */
	public static Item.ToolMaterial LUNAR_PICKAXE_MATERIAL = EnumHelper.addToolMaterial("LUNAR_PICKAXE", 3, 1200, 8F, 3.5F, 10);
	public static final String REG_NAME = "lunar_pickaxe";

	public ItemLunarPickaxe() {
		super(LUNAR_PICKAXE_MATERIAL);
		this.func_77655_b("stygian.lunar_pickaxe");
		this.setRegistryName(REG_NAME);
		// Stored on the shared static material, so every construction reassigns it.
		LUNAR_PICKAXE_MATERIAL.setRepairItem(new ItemStack(ModBlocks.endLunarIngot));
	}

	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
		if (!worldIn.field_72995_K && entityIn instanceof EntityLivingBase) {
			EntityLivingBase entity = (EntityLivingBase) entityIn;
			// The == compares identity, so an equal but separate stack does not qualify.
			if (entity.func_184614_ca() == stack || entity.func_184592_cb() == stack) {
				boolean isNight = !worldIn.func_72935_r();
				boolean isInEnd = worldIn.field_73011_w.getDimension() == 1;
				
				if (isNight || isInEnd) {
					// The effect has duration 39 and amplifier 1, with both flags false, and is
					// applied again on every qualifying call.
					entity.func_70690_d(new PotionEffect(MobEffects.field_188425_z, 39, 1, false, false));
				}
			}
		}
		super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
	}
	
	@SideOnly(Side.CLIENT)
	public void initModel() {
		ModelLoader.setCustomModelResourceLocation(this, 0, new ModelResourceLocation(getRegistryName(), "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		tooltip.add(TextFormatting.GRAY + "" + new TextComponentTranslation("item.stygian.lunar_pickaxe.desc").func_150254_d());
	}

	@Override
	public EnumRarity func_77613_e(ItemStack stack) {
	    return EnumRarity.RARE;
	}
	
}
