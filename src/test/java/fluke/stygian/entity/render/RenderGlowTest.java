/*
 * Renders a summoned endersent and skipper through a RenderManager built from the registered
 * renderers, and expects exactly two texture binds, each 64 by 64: the base texture first, then
 * its _glow texture.
 */
package fluke.stygian.entity.render;

import static org.junit.jupiter.api.Assertions.assertEquals;

import fluke.stygian.WorldTest;

import java.util.Arrays;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;

import org.junit.jupiter.api.Test;

class RenderGlowTest extends WorldTest {

	@Test
	void theRegisteredRenderersDrawTheEndersentAndTheSkipperThenTheirGlow() {
		RenderManager renderManager = new RenderManager();
		for (String name : new String[]{"endersent", "skipper"}) {
			Entity entity = summon(name, 0.5, 64, 5.5);
			// Clearing drops the lines the summon recorded, so only the render's own lines are
			// compared.
			events.clear();
			renderManager.func_188391_a(entity, 0, 0, 0, 0, 1, false);
			assertEquals(Arrays.asList("bound texture stygian:textures/entity/" + name + ".png (64x64)",
					"bound texture stygian:textures/entity/" + name + "_glow.png (64x64)"), events);
		}
	}
}
