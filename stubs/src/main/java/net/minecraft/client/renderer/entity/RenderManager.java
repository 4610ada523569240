// Stand-in for the engine's RenderManager: the renderer of each entity class, made from the factories Forge collected.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class RenderManager {
    public final Map<Class<? extends Entity>, Render<? extends Entity>> field_78729_o = new HashMap<>();

    public RenderManager() { RenderingRegistry.loadEntityRenderers(this, field_78729_o); }

    @SuppressWarnings("unchecked")
    public <T extends Entity> Render<T> func_78713_a(Entity entity) { return (Render<T>) field_78729_o.get(entity.getClass()); }

    public void func_188391_a(Entity entity, double x, double y, double z, float yaw, float partialTicks, boolean debug) {
        func_78713_a(entity).func_76986_a(entity, x, y, z, yaw, partialTicks);
    }
}
