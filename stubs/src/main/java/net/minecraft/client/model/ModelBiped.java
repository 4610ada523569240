// Stand-in for the engine's ModelBiped: head, body, arms and legs; the limbs swing with the walk.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.math.MathHelper;

public class ModelBiped extends ModelBase {
    public enum ArmPose { EMPTY, ITEM, BLOCK, BOW_AND_ARROW }

    public ModelRenderer field_78116_c, field_78115_e, field_178723_h, field_178724_i, field_178721_j, field_178722_k;
    public ArmPose field_187075_l = ArmPose.EMPTY, field_187076_m = ArmPose.EMPTY;

    public ModelBiped() { this(0.0F, 0.0F, 64, 32); }

    public ModelBiped(float modelSize, float yOffset, int textureWidth, int textureHeight) {
        field_78090_t = textureWidth;
        field_78089_u = textureHeight;
        field_78116_c = part(0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, modelSize, 0.0F, yOffset);
        field_78115_e = part(16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, modelSize, 0.0F, yOffset);
        field_178723_h = part(40, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, modelSize, -5.0F, 2.0F + yOffset);
        field_178724_i = part(40, 16, -1.0F, -2.0F, -2.0F, 4, 12, 4, modelSize, 5.0F, 2.0F + yOffset);
        field_178721_j = part(0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize, -1.9F, 12.0F + yOffset);
        field_178722_k = part(0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize, 1.9F, 12.0F + yOffset);
    }

    private ModelRenderer part(int texX, int texY, float x, float y, float z, int dx, int dy, int dz, float size, float pivotX, float pivotY) {
        ModelRenderer part = new ModelRenderer(this, texX, texY);
        part.func_78790_a(x, y, z, dx, dy, dz, size);
        part.func_78793_a(pivotX, pivotY, 0.0F);
        return part;
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // No child scaling or headwear part here, unlike the engine's ModelBiped render.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        for (ModelRenderer part : new ModelRenderer[]{field_78116_c, field_78115_e, field_178723_h, field_178724_i, field_178721_j, field_178722_k}) part.func_78785_a(scale);
    }

    /** Arms and legs swing in opposite pairs with the walk; the head follows the look. */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        // Unlike the engine, arm poses, the attack swing, the idle arm sway from ageInTicks,
        // riding and sneaking are all ignored; only the walk cycle and the head look move parts.
        float swing = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        field_78116_c.field_78796_g = netHeadYaw * 0.017453292F;
        field_78116_c.field_78795_f = headPitch * 0.017453292F;
        field_178723_h.field_78795_f = -swing;
        field_178724_i.field_78795_f = swing;
        field_178721_j.field_78795_f = swing * 1.4F;
        field_178722_k.field_78795_f = -swing * 1.4F;
        field_178723_h.field_78796_g = field_178724_i.field_78796_g = 0.0F;
        field_178723_h.field_78808_h = field_178724_i.field_78808_h = 0.0F;
    }

    public void func_187073_a(float scale, EnumHandSide side) { func_187074_a(side).func_78794_c(scale); }

    protected ModelRenderer func_187074_a(EnumHandSide side) { return side == EnumHandSide.LEFT ? field_178724_i : field_178723_h; }
}
