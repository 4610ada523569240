package fluke.stygian.entity.render.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import fluke.stygian.WorldTest;
import fluke.stygian.entity.model.ModelEndSkeleton;

import net.minecraft.entity.monster.AbstractSkeleton;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.MathHelper;

import org.junit.jupiter.api.Test;

class ModelsTest extends WorldTest {

	@Test
	void gluttermiteSwayFollowsTheAgeAndDoesNotBuildUpFromFrameToFrame() {
		ModelGluttermite model = new ModelGluttermite();
		for (int frame = 0; frame < 2; frame++) {
			model.func_78088_a(null, 0, 0, 10, 0, 0, 0.0625F);
			assertEquals(MathHelper.func_76126_a(8) * -0.5F, model.body.field_78800_c, 1.0E-6);
			assertEquals(MathHelper.func_76126_a(9) * -0.5F, model.tailEnd.field_78800_c, 1.0E-6);
			assertEquals(MathHelper.func_76126_a(8) * 0.08726646F, model.body.field_78796_g, 1.0E-6);
		}
	}

	private static float rightArmPitch(ModelEndSkeleton model, AbstractSkeleton skeleton) {
		model.func_78086_a(skeleton, 0, 0, 0);
		model.func_78087_a(0, 0, 0, 0, 0, 0.0625F, skeleton);
		return model.field_178723_h.field_78795_f;
	}

	@Test
	void endSkeletonRaisesTheArmsOfASkeletonSwingingThemWithoutABow() {
		ModelEndSkeleton model = new ModelEndSkeleton();
		AbstractSkeleton skeleton = new AbstractSkeleton(world);
		assertEquals(0.0F, rightArmPitch(model, skeleton), 1.0E-6);
		skeleton.func_184724_a(true);
		assertEquals(-Math.PI / 2, rightArmPitch(model, skeleton), 1.0E-6);
		skeleton.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(new ItemBow()));
		assertEquals(0.0F, rightArmPitch(model, skeleton), 1.0E-6);
	}
}
