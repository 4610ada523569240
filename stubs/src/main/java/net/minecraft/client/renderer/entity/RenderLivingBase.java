// Stand-in for the engine's RenderLivingBase: binds the entity's texture, draws the main model, then each layer.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;

public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T> {
    protected ModelBase field_77045_g;
    protected final List<LayerRenderer<T>> field_177097_h = new ArrayList<>();

    public RenderLivingBase(RenderManager renderManager, ModelBase model, float shadowSize) {
        super(renderManager);
        field_77045_g = model;
    }

    public boolean func_177094_a(LayerRenderer<T> layer) { return field_177097_h.add(layer); }
    public ModelBase func_177087_b() { return field_77045_g; }

    protected void func_77041_b(T entity, float partialTickTime) {}

    @Override
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        float age = entity.field_70173_aa + partialTicks;
        func_77041_b(entity, partialTicks);
        func_110776_a(func_110775_a(entity));
        // Limb swing, swing amount and head yaw are passed as zero, unlike the engine, which
        // derives them from the entity's movement; no walk cycle shows.
        field_77045_g.func_78086_a(entity, 0.0F, 0.0F, partialTicks);
        field_77045_g.func_78088_a(entity, 0.0F, 0.0F, age, 0.0F, entity.field_70125_A, 0.0625F);
        for (LayerRenderer<T> layer : field_177097_h) layer.func_177141_a(entity, 0.0F, 0.0F, partialTicks, age, 0.0F, entity.field_70125_A, 0.0625F);
    }
}
