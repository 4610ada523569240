/*
 * Builds a four-part creature model and animates it with a continuous sway. The constructor links
 * the parts into one tree rooted at all: body sits under all, head and tail sit under body, and
 * tailEnd sits under tail, with one box per part. Each draw first runs the pose method, then draws
 * the root. The pose method rewrites field_78796_g and field_78800_c of the four parts, and only
 * ageInTicks feeds the values it writes.
 */
package fluke.stygian.entity.render.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class ModelGluttermite extends ModelBase
{
	ModelRenderer all;
	ModelRenderer head;
	ModelRenderer body;
	ModelRenderer tail;
	ModelRenderer tailEnd;

	public ModelGluttermite()
	{
		this.field_78090_t = 64;
		this.field_78089_u = 64;

		this.all = new ModelRenderer(this);
		this.all.func_78793_a(0.0F, 20.0F, 0.0F);
		this.body = new ModelRenderer(this);
		this.body.func_78793_a(0.0F, 1.0F, 2.0F);
		this.all.func_78792_a(this.body);
		// Texture offsets follow the box sizes. The head box (0, 0) is 5 high and 4 deep, so its
		// strip ends at v = 9, where body starts. Body's 6 + 7 ends at v = 22, where tail starts.
		// Tail spans 2 * (7 + 2) = 18 columns, so tailEnd starts at u = 18.
		this.body.field_78804_l.add(new ModelBox(this.body, 0, 9, -5.0F, -3.0F, -5.0F, 10, 6, 7, 0.0F, false));
		this.tail = new ModelRenderer(this);
		this.tail.func_78793_a(0.0F, 0.0F, 3.0F);
		this.body.func_78792_a(this.tail);
		this.tail.field_78804_l.add(new ModelBox(this.tail, 0, 22, -3.5F, -2.0F, -1.0F, 7, 5, 2, 0.0F, false));
		this.tailEnd = new ModelRenderer(this);
		this.tailEnd.func_78793_a(0.0F, 1.0F, 2.0F);
		this.tail.func_78792_a(this.tailEnd);
		this.tailEnd.field_78804_l.add(new ModelBox(this.tailEnd, 18, 22, -2.5F, -2.0F, -1.0F, 5, 4, 2, 0.0F, false));
		this.head = new ModelRenderer(this);
		this.head.func_78793_a(0.0F, 0.5F, -6.0F);
		this.body.func_78792_a(this.head);
		this.head.field_78804_l.add(new ModelBox(this.head, 0, 0, -4.0F, -2.5F, -3.0F, 8, 5, 4, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// Posing comes before drawing, so each frame reflects the current ageInTicks. Only all is
		// drawn here, and the other parts follow through the links made in the constructor.
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		this.all.func_78785_a(scale);
	}

	@Override
	public void func_78087_a(float swing, float amount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
	{
		super.func_78087_a(swing, amount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		// Zeroing the four offsets first makes the += lines below act as plain assignments.
		// Without it, each call would add onto the previous frame's offset and the parts would
		// drift further every frame.
		body.field_78800_c = 0.0F;
		head.field_78800_c = 0.0F;
		tail.field_78800_c = 0.0F;
		tailEnd.field_78800_c = 0.0F;
		// idle sway driven by age, each segment slightly out of phase with the next
		float angle = ageInTicks * 0.8F;
		// Every part reads the same func_76126_a curve at a shifted input. For ageInTicks 10,
		// angle is 8, so body uses 8, head 7.5, tail 8.5 and tailEnd 9. Head, tail and tailEnd
		// carry amplitude factors of the opposite sign to body.
		body.field_78796_g = MathHelper.func_76126_a(angle) * 0.08726646F;
		body.field_78800_c += MathHelper.func_76126_a(angle) * -0.5F;
		head.field_78796_g = MathHelper.func_76126_a(angle - 0.5F) * -0.05235988F;
		head.field_78800_c += MathHelper.func_76126_a(angle - 0.5F) * -0.1F;
		tail.field_78796_g = MathHelper.func_76126_a(angle + 0.5F) * -0.08726646F;
		tail.field_78800_c += MathHelper.func_76126_a(angle + 0.5F) * 0.05F;
		tailEnd.field_78796_g = MathHelper.func_76126_a(angle + 1F) * -0.03490658F;
		tailEnd.field_78800_c += MathHelper.func_76126_a(angle + 1F) * -0.5F;
	}

	/**
	 * Overwrites three fields of the given part in x, y, z order. For body, head, tail and
	 * tailEnd, func_78087_a rewrites field_78796_g on every pose, so a y passed here is replaced
	 * on the next frame.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
