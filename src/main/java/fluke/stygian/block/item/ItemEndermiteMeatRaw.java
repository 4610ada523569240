/*
 * A food item with lower values (2 and 0.3F) whose eaten hook, when field_72995_K is false, adds a
 * 200-duration effect with an 80 percent chance. It then always passes a random point to
 * player.func_184595_k, chosen the same way as for the cooked meat.
 */
package fluke.stygian.block.item;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemEndermiteMeatRaw extends ItemFood {

	public static final String REG_NAME = "endermite_meat_raw";

	public ItemEndermiteMeatRaw() {
		super(2, 0.3F, false);
		this.func_77655_b("stygian.endermite_meat_raw");
		this.setRegistryName(REG_NAME);
	}

	@Override
	protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player) {
		if (!worldIn.field_72995_K) {
			// nextFloat below 0.8 gives 80 percent. The relocation below lies outside this check,
			// so it runs after every meal.
			if (worldIn.field_73012_v.nextFloat() < 0.8F) {
				player.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 200, 0));
			}
                double px = player.field_70165_t + (worldIn.field_73012_v.nextDouble() - 0.5D) * 16.0D;
                // At y 70 a roll of 15 gives 77 and a roll of 0 gives 62. Math.max keeps the
                // target at or above 0.
                double py = Math.max(0.0D, player.field_70163_u + (worldIn.field_73012_v.nextInt(16) - 8));
                double pz = player.field_70161_v + (worldIn.field_73012_v.nextDouble() - 0.5D) * 16.0D;
                player.func_184595_k(px, py, pz);
		}
	}

	@SideOnly(Side.CLIENT)
	public void initModel() {
		ModelLoader.setCustomModelResourceLocation(this, 0, new ModelResourceLocation(getRegistryName(), "inventory"));
	}
	
}
