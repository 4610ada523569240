/*
 * Draws the Gluttermite's model again with a glow texture over the normal render, blended at 0.7
 * alpha under a fixed light value. It reuses the model object of the renderer it was built for, so
 * the glow matches the base pass. It then restores the color and the entity's own light value.
 */
package fluke.stygian.entity.render.model.layer;

import fluke.stygian.entity.EntityGluttermite;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The glow layer of the RenderGluttermites
 *
 */
@SideOnly(Side.CLIENT)
public class LayerGluttermiteGlow implements LayerRenderer<EntityGluttermite>
{
	private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation("stygian:textures/entity/gluttermite_glow.png");
	/**
	 * Source of both the texture binding and the model drawn in func_177141_a.
	 */
	private final RenderLivingBase<EntityGluttermite> renderer;
	
	/**
	 * Constructs a LayerGluttermiteGlow for the provided renderer
	 * 
	 * @param rendererIn The Gluttermite renderer for which to use the
	 * glow texture
	 */
	public LayerGluttermiteGlow(RenderLivingBase<EntityGluttermite> rendererIn)
	{
		super();
		renderer = rendererIn;
	}
	
	@Override
	public void func_177141_a(EntityGluttermite entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		renderer.func_110776_a(GLOW_TEXTURE);
		GlStateManager.func_179147_l();
		GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
		GlStateManager.func_179140_f();
		
		// full brightness so the glow ignores world light
		int light = 0xf0f0;
		// 0xf0f0 is 61680, so lightX = 61680 % 65536 = 61680 and lightY = 61680 / 65536 = 0.
		int lightX = light % 65536;
		int lightY = light / 65536;
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float)lightX, (float)lightY);
		
		// With the blend factors above, an opaque glow texel lands at 70% over 30% of the pixel
		// beneath.
		GlStateManager.func_179131_c(1F, 1F, 1F, 0.7F);
		
		// If the renderer's model is ModelGluttermite, its func_78088_a re-runs the sway pose from
		// ageInTicks, so the glow moves with the body.
		renderer.func_177087_b().func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		
		GlStateManager.func_179131_c(1F, 1F, 1F, 1F);
		
		light = entity.func_70070_b();
		// Same split for the entity's own value, so 15728880 gives 240 and 240. This keeps later
		// drawing off the fixed value.
		lightX = light % 65536;
		lightY = light / 65536;
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float)lightX, (float)lightY);
		
		GlStateManager.func_179145_e();
		GlStateManager.func_179084_k();
	}
	
	@Override
	public boolean func_177142_b()
	{
		return false;
	}
}
