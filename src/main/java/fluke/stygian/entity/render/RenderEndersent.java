/*
 * Draws every endersent with a biped model, a fixed texture and a shadow of radius 0.8, adding the
 * glow layer on top of the base model.
 */
package fluke.stygian.entity.render;

import fluke.stygian.entity.EntityEndersent;
import fluke.stygian.entity.render.model.layer.LayerEndersentGlow;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Draws the endersent and its glow. No endersent model is in this version, so the biped stands in.
 */
@SideOnly(Side.CLIENT)
public class RenderEndersent extends RenderLiving<EntityEndersent> {

	private static final ResourceLocation TEXTURE = new ResourceLocation("stygian:textures/entity/endersent.png");

	public RenderEndersent(RenderManager manager) {
		super(manager, new ModelBiped(), 0.8F);
		// Layers are drawn after the base model on each frame, so the glow sits over the textured
		// body.
		this.func_177094_a(new LayerEndersentGlow(this));
	}

	@Override
	protected ResourceLocation func_110775_a(EntityEndersent entity) {
		return TEXTURE;
	}
}
