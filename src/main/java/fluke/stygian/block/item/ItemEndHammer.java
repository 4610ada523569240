/*
 * A pickaxe-based hammer whose use handler, when the player passes three checks, spawns an
 * EntityPlayerQuake aimed along the player's yaw, plays a smash sound and calls func_77972_a on
 * the stack. Those three actions happen only while field_72995_K is false. The 160 tracker entry
 * and func_184609_a run on either side. Stats come from the shared END_HAMMER_MATERIAL, and five
 * extra enchantments are allowed at the table.
 */
package fluke.stygian.block.item;

import fluke.stygian.entity.projectiles.EntityPlayerQuake;
import fluke.stygian.util.ModSounds;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemEndHammer extends ItemPickaxe {

	/**
	 * Forge's addToolMaterial takes harvest level 3, 1200 uses, efficiency 8, damage 9.5 and
	 * enchantability 10. The material is built once at class load and shared by every instance.
	 */
	public static Item.ToolMaterial END_HAMMER_MATERIAL = EnumHelper.addToolMaterial("END_PEARL", 3, 1200, 8F, 9.5F, 10);
	public static final String REG_NAME = "end_hammer";

	public ItemEndHammer() {
		super(END_HAMMER_MATERIAL);
		this.func_77655_b("stygian.end_hammer");
		this.setRegistryName(REG_NAME);
		// The repair item is stored on the shared material, so it is reassigned each time an
		// instance is constructed.
		END_HAMMER_MATERIAL.setRepairItem(new ItemStack(Items.field_151079_bi));
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);

		// All three checks must pass, including that the tracker from func_184811_cZ does not
		// report this item. Otherwise the stack comes back with FAIL and nothing else happens.
		if (playerIn.field_70122_E && playerIn.func_70093_af() && !playerIn.func_184811_cZ().func_185141_a(this)) {
			if (!worldIn.field_72995_K){
			float yaw = playerIn.field_70177_z;
			// facing direction from yaw (degrees to radians)
			double x = -MathHelper.func_76126_a(yaw * 0.017453292F);
			double z = MathHelper.func_76134_b(yaw * 0.017453292F);
	
			EntityPlayerQuake quake = new EntityPlayerQuake(worldIn, playerIn, x, z);
			quake.func_70107_b(playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v);
			worldIn.func_72838_d(quake);
			worldIn.func_184148_a(null , playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, ModSounds.endersent_idle_smash, SoundCategory.PLAYERS, 1.0F, 1.8F);
			itemstack.func_77972_a(1, playerIn);
	
			}
			// This sits outside the field_72995_K guard, so both sides record the 160 entry for
			// this item and return SUCCESS.
			playerIn.func_184811_cZ().func_185145_a(this, 160);
			playerIn.func_184609_a(handIn);
			return new ActionResult(EnumActionResult.SUCCESS, itemstack);
		} else {
			return new ActionResult(EnumActionResult.FAIL, itemstack);
		}
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
		// These five enchantments are accepted whatever the pickaxe base allows; any other falls
		// through to super.
		if (enchantment == Enchantments.field_185302_k || enchantment == Enchantments.field_185303_l || enchantment == Enchantments.field_180312_n || enchantment == Enchantments.field_77334_n || enchantment == Enchantments.field_180313_o) {
			return true;
		}
		return super.canApplyAtEnchantingTable(stack, enchantment);
	}
	
	@SideOnly(Side.CLIENT)
	public void initModel() {
		// Maps metadata 0 to a model named after the registry name with the inventory variant. The
		// constructor sets that name, so this needs a constructed instance.
		ModelLoader.setCustomModelResourceLocation(this, 0, new ModelResourceLocation(getRegistryName(), "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		tooltip.add(TextFormatting.GRAY + "" + new TextComponentTranslation("item.stygian.end_hammer.desc").func_150254_d());
	}

	@Override
	public EnumRarity func_77613_e(ItemStack stack) {
	    return EnumRarity.EPIC;
	}
	
}
