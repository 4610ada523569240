// Stand-in for the engine's Render: draws an entity; binding a texture reads it from the class path and prints it.
package net.minecraft.client.renderer.entity;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public abstract class Render<T extends Entity> {
    protected final RenderManager field_76990_c;

    protected Render(RenderManager renderManager) { field_76990_c = renderManager; }

    protected abstract ResourceLocation func_110775_a(T entity);

    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {}

    public void func_110776_a(ResourceLocation location) {
        try (InputStream in = Render.class.getResourceAsStream("/assets/" + location.func_110624_b() + "/" + location.func_110623_a())) {
            BufferedImage image = in == null ? null : ImageIO.read(in);
            // Each bind prints a line with the image's size instead of binding it for drawing, as
            // the engine does.
            World.out.accept(image == null ? "missing texture " + location
                    : "bound texture " + location + " (" + image.getWidth() + "x" + image.getHeight() + ")");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
