package fluke.stygian.entity.render;

import fluke.stygian.entity.EntitySkipper;
import fluke.stygian.entity.render.model.layer.LayerSkipperGlow;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Draws the skipper and its glow, swelling it while its fuse burns. No skipper model is in this
 * version, so the biped stands in.
 */
@SideOnly(Side.CLIENT)
public class RenderSkipper extends RenderLiving<EntitySkipper> {

	private static final ResourceLocation TEXTURE = new ResourceLocation("stygian:textures/entity/skipper.png");

	public RenderSkipper(RenderManager manager) {
		// 0.6 is the shadow radius.
		super(manager, new ModelBiped(), 0.6F);
		this.func_177094_a(new LayerSkipperGlow(this));
	}

	/**
	 * Runs before each draw to scale the model. The clamp keeps an intensity outside 0..1 from
	 * shrinking or over-swelling it.
	 */
	@Override
	protected void func_77041_b(EntitySkipper entity, float partialTickTime) {
		// Up to 40% wider and 10% taller as the flash intensity reaches 1 before the burst.
		float swell = MathHelper.func_76131_a(entity.getCreeperFlashIntensity(partialTickTime), 0.0F, 1.0F);
		// At an intensity of 0.5 the scale is 1.2 by 1.05 by 1.2.
		GlStateManager.func_179152_a(1.0F + swell * 0.4F, 1.0F + swell * 0.1F, 1.0F + swell * 0.4F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntitySkipper entity) {
		return TEXTURE;
	}
}
