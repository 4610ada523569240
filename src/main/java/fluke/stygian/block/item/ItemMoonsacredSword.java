/*
 * A sword built on LUNAR_SWORD_MATERIAL, with 1110 uses and damage 3.5, repaired with
 * ModBlocks.endLunarIngot. Its func_77644_a override adds two effects lasting 100 to the first
 * living-entity argument when its creature attribute is UNDEAD. It then returns super's result.
 * Stacks show a gray translated description and RARE rarity.
 */
package fluke.stygian.block.item;

import fluke.stygian.block.ModBlocks;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemMoonsacredSword extends ItemSword {

	public static final String REG_NAME = "moonsacred_sword";
	public static Item.ToolMaterial LUNAR_SWORD_MATERIAL = EnumHelper.addToolMaterial("LUNAR_SWORD", 3, 1110, 8F, 3.5F, 10);

	public ItemMoonsacredSword() {
		super(LUNAR_SWORD_MATERIAL);
		this.func_77655_b("stygian.moonsacred_sword");
		this.setRegistryName(REG_NAME);
		// Set on the shared static material, so each construction replaces it with a fresh
		// ItemStack.
		LUNAR_SWORD_MATERIAL.setRepairItem(new ItemStack(ModBlocks.endLunarIngot));
	}

	@Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase entityLiving, EntityLivingBase attacker) {
		// Only UNDEAD entities get the effects. Super still runs for every call, with the same
		// three arguments.
		if (entityLiving.func_70668_bt() == EnumCreatureAttribute.UNDEAD) {
			// Amplifier 1 here and 0 on the next line. The three-argument constructor leaves the
			// remaining flags at their defaults.
			entityLiving.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 100, 1));
			entityLiving.func_70690_d(new PotionEffect(MobEffects.field_188423_x, 100, 0));
		}
        return super.func_77644_a(stack, entityLiving, attacker);
    }
	
	@SideOnly(Side.CLIENT)
	public void initModel() {
		ModelLoader.setCustomModelResourceLocation(this, 0, new ModelResourceLocation(getRegistryName(), "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		tooltip.add(TextFormatting.GRAY + "" + new TextComponentTranslation("item.stygian.moonsacred_sword.desc").func_150254_d());
	}

	@Override
	public EnumRarity func_77613_e(ItemStack stack) {
	    // Returned for every stack, whatever its state.
	    return EnumRarity.RARE;
	}
	
}
