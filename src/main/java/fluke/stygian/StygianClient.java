/*
 * On the client's model registry event, sets up every mod item's inventory model through ModBlocks
 * and binds the endersent and skipper classes to their renderers, which add the glow layers.
 */
package fluke.stygian;

import fluke.stygian.block.ModBlocks;
import fluke.stygian.entity.EntityEndersent;
import fluke.stygian.entity.EntitySkipper;
import fluke.stygian.entity.render.RenderEndersent;
import fluke.stygian.entity.render.RenderSkipper;

import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Client-only start: item models and the renderers that draw the glow layers.
 */
@Mod.EventBusSubscriber(value = Side.CLIENT, modid = Stygian.MODID)
public class StygianClient {

	@SubscribeEvent
	public static void registerModels(ModelRegistryEvent event) {
		// initModels is client-only, which is why it is called from this client-side subscriber
		// and not from the item registration in ModBlocks.
		ModBlocks.initModels();
		RenderingRegistry.registerEntityRenderingHandler(EntityEndersent.class, RenderEndersent::new);
		RenderingRegistry.registerEntityRenderingHandler(EntitySkipper.class, RenderSkipper::new);
	}
}
