/*
 * Client-side biped model for a skeleton-type mob that can swap its limbs for thin 2x12x2 boxes
 * and picks a bow-and-arrow arm pose for each frame from the mob's main-hand item. When the mob's
 * func_184725_db flag is set and it holds no bow, the arms are instead raised forward with a slow
 * sway. func_78086_a chooses the poses before handing off to the parent, while func_78087_a lets
 * the parent set angles first and then overwrites the arm values. Both methods cast the entity to
 * AbstractSkeleton, so any other entity type throws ClassCastException.
 */
package fluke.stygian.entity.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.AbstractSkeleton;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A modified version of ModelSkeleton, mimicking the movements of an end skeleton (skeleton arms and legs)
 */
@SideOnly(Side.CLIENT)
public class ModelEndSkeleton extends ModelBiped
{
    public ModelEndSkeleton()
    {
        this(0.0F, false);
    }

    public ModelEndSkeleton(final float modelSize, final boolean hasArms)
    {
        super(modelSize, 0.0F, 64, 32);

        // Only when hasArms is false are the parent's four limb parts replaced; the no-argument
        // constructor takes this path. The parts at -5/+5 and -2/+2 along x mirror each other, and
        // the second of each pair sets field_78809_i.
        if (!hasArms)
        {
            field_178723_h = new ModelRenderer(this, 40, 16);
            field_178723_h.func_78790_a(-1.0F, -2.0F, -1.0F, 2, 12, 2, modelSize);
            field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
            field_178724_i = new ModelRenderer(this, 40, 16);
            field_178724_i.field_78809_i = true;
            field_178724_i.func_78790_a(-1.0F, -2.0F, -1.0F, 2, 12, 2, modelSize);
            field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
            field_178721_j = new ModelRenderer(this, 0, 16);
            field_178721_j.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 12, 2, modelSize);
            field_178721_j.func_78793_a(-2.0F, 12.0F, 0.0F);
            field_178722_k = new ModelRenderer(this, 0, 16);
            field_178722_k.field_78809_i = true;
            field_178722_k.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 12, 2, modelSize);
            field_178722_k.func_78793_a(2.0F, 12.0F, 0.0F);
        }
    }

    @Override
    public void func_78086_a(final EntityLivingBase entitylivingbaseIn, final float limbSwing, final float limbSwingAmount, final float partialTickTime)
    {
        // Both poses are reset on every call, so a bow pose chosen for an earlier entity or frame
        // does not carry over when the bow check fails.
        field_187076_m = ModelBiped.ArmPose.EMPTY;
        field_187075_l = ModelBiped.ArmPose.EMPTY;
        final ItemStack itemstack = entitylivingbaseIn.func_184586_b(EnumHand.MAIN_HAND);

        if (itemstack.func_77973_b() instanceof ItemBow && ((AbstractSkeleton)entitylivingbaseIn).func_184725_db())
        {
            // Only one side gets BOW_AND_ARROW: field_187076_m when the entity reports RIGHT, and
            // field_187075_l otherwise.
            if (entitylivingbaseIn.func_184591_cq() == EnumHandSide.RIGHT)
            {
                field_187076_m = ModelBiped.ArmPose.BOW_AND_ARROW;
            }
            else
            {
                field_187075_l = ModelBiped.ArmPose.BOW_AND_ARROW;
            }
        }

        super.func_78086_a(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTickTime);
    }

    /**
     * Sets this entity's model rotation angles
     */
    @Override
    public void func_78087_a(final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float  scaleFactor, final Entity entityIn)
    {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
        final ItemStack itemstack = ((EntityLivingBase)entityIn).func_184614_ca();
        final AbstractSkeleton abstractskeleton = (AbstractSkeleton)entityIn;

        // This branch needs the flag set together with an empty main hand or a non-bow item, so it
        // never overlaps the bow pose chosen in func_78086_a.
        if (abstractskeleton.func_184725_db() && (itemstack.func_190926_b() || !(itemstack.func_77973_b() instanceof ItemBow)))
        {
            // Example with field_78095_p at 0.5: f = 1 and f1 = sin(0.75π) ≈ 0.707. The yaw values
            // become 0.5 and -0.5, and field_78795_f becomes -π/2 - (1.2 - 0.283) ≈ -2.49 on both
            // parts.
            final float f = MathHelper.func_76126_a(field_78095_p * (float)Math.PI);
            final float f1 = MathHelper.func_76126_a((1.0F - (1.0F - field_78095_p) * (1.0F - field_78095_p)) * (float)Math.PI);
            field_178723_h.field_78808_h = 0.0F;
            field_178724_i.field_78808_h = 0.0F;
            field_178723_h.field_78796_g = -(0.1F - f * 0.6F);
            field_178724_i.field_78796_g = 0.1F - f * 0.6F;
            field_178723_h.field_78795_f = -((float)Math.PI / 2F);
            field_178724_i.field_78795_f = -((float)Math.PI / 2F);
            field_178723_h.field_78795_f -= f * 1.2F - f1 * 0.4F;
            field_178724_i.field_78795_f -= f * 1.2F - f1 * 0.4F;
            // These terms have opposite signs on the two parts, so the sway mirrors between them.
            // The added roll ranges from 0 to 0.1 as the cosine cycles.
            field_178723_h.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
            field_178724_i.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
            field_178723_h.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
            field_178724_i.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
        }
    }

    @Override
    public void func_187073_a(final float scale, final EnumHandSide side)
    {
        // The part is nudged one unit toward its side before rendering. It is moved back
        // afterwards so the stored offset is unchanged for later frames.
        final float f = (side == EnumHandSide.RIGHT ? 1.0F : -1.0F);
        final ModelRenderer modelrenderer = func_187074_a(side);
        modelrenderer.field_78800_c += f;
        modelrenderer.func_78794_c(scale);
        modelrenderer.field_78800_c -= f;
    }
}
