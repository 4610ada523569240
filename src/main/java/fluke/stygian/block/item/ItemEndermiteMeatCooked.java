/*
 * A food item, given 6 and 0.8F through ItemFood, whose eaten hook, when field_72995_K is false,
 * has a one-in-ten chance of passing a random nearby point to player.func_184595_k.
 */
package fluke.stygian.block.item;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemEndermiteMeatCooked extends ItemFood {

	public static final String REG_NAME = "endermite_meat_cooked";

	public ItemEndermiteMeatCooked() {
		super(6, 0.8F, false);
		this.func_77655_b("stygian.endermite_meat_cooked");
		this.setRegistryName(REG_NAME);
	}

	@Override
	protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player) {
		if (!worldIn.field_72995_K) {
			// nextFloat is uniform in [0, 1), so values below 0.1 give a 10 percent chance.
			if (worldIn.field_73012_v.nextFloat() < 0.1F) {
                // (nextDouble - 0.5) * 16 lies in [-8, 8), so x and z stay within 8 of the player.
                double px = player.field_70165_t + (worldIn.field_73012_v.nextDouble() - 0.5D) * 16.0D;
                // The offset nextInt(16) - 8 runs from -8 to +7. At y 3 a roll of 0 gives max(0,
                // -5) = 0.
                double py = Math.max(0.0D, player.field_70163_u + (worldIn.field_73012_v.nextInt(16) - 8));
                double pz = player.field_70161_v + (worldIn.field_73012_v.nextDouble() - 0.5D) * 16.0D;
                player.func_184595_k(px, py, pz);
			}
		}
	}

	@SideOnly(Side.CLIENT)
	public void initModel() {
		ModelLoader.setCustomModelResourceLocation(this, 0, new ModelResourceLocation(getRegistryName(), "inventory"));
	}

}
