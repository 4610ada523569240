// Stand-in for the engine's ModelRenderer: a model part with its boxes, children, pivot and angles; rendering draws nothing but walks the children.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
    public final List<ModelBox> field_78804_l = new ArrayList<>();
    public final List<ModelRenderer> field_78805_m = new ArrayList<>();
    public float field_78800_c, field_78797_d, field_78798_e;
    public float field_78795_f, field_78796_g, field_78808_h;
    public boolean field_78809_i;
    private final int textureOffsetX, textureOffsetY;

    public ModelRenderer(ModelBase model) { this(model, 0, 0); }

    /**
     * The model argument is ignored; the engine's part registers itself with its model and takes
     * the texture size from it.
     */
    public ModelRenderer(ModelBase model, int texX, int texY) {
        textureOffsetX = texX;
        textureOffsetY = texY;
    }

    public void func_78790_a(float x, float y, float z, int dx, int dy, int dz, float delta) {
        field_78804_l.add(new ModelBox(this, textureOffsetX, textureOffsetY, x, y, z, dx, dy, dz, delta, field_78809_i));
    }

    public void func_78792_a(ModelRenderer child) { field_78805_m.add(child); }

    public void func_78793_a(float x, float y, float z) { field_78800_c = x; field_78797_d = y; field_78798_e = z; }

    public void func_78785_a(float scale) {
        for (ModelRenderer child : field_78805_m) child.func_78785_a(scale);
    }

    public void func_78794_c(float scale) {}
}
