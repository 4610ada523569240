/*
 * Launches several snareling balls at once and checks each outcome after 8 ticks, then times the
 * one left floating far away. The ball that hits the skeleton and the ball that falls onto the
 * ground each leave a cloud and a landing sound. The ball sent at a tall grass block goes on past
 * it, and the still ball vanishes one tick after its 200th.
 */
package fluke.stygian.entity.projectiles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fluke.stygian.WorldTest;

import net.minecraft.entity.EntityAreaEffectCloud;
import net.minecraft.entity.monster.AbstractSkeleton;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.Test;

class EntitySnarelingBallTest extends WorldTest {

	/**
	 * Spawns a ball at the given point and sets only its vertical and z motion; x motion stays as
	 * the ball starts with.
	 */
	private EntitySnarelingBall ball(double x, double y, double z, double motionY, double motionZ) {
		EntitySnarelingBall ball = spawn(new EntitySnarelingBall(world, x, y, z), x, y, z);
		ball.field_70181_x = motionY;
		ball.field_70179_y = motionZ;
		return ball;
	}

	@Test
	void hurtsAndSlowsWhatItHitsBurstsOnStoneFliesThroughTallGrassAndLastsTwoHundredTicks() {
		AbstractSkeleton target = skeleton(0.5, 4.5);
		// Made from the player and pushed 0.8 per tick along z toward the skeleton four blocks
		// off, so it reaches it well within 8 ticks.
		EntitySnarelingBall thrown = spawn(new EntitySnarelingBall(world, player), 0.5, 65, 0.5);
		thrown.field_70179_y = 0.8;
		// Starts two blocks above y 64 moving down 0.5 per tick, so it meets the ground in about
		// four ticks.
		EntitySnarelingBall onStone = ball(10.5, 66, 10.5, -0.5, 0);
		world.func_175656_a(new BlockPos(-10, 64, 10), Blocks.field_150329_H.func_176223_P());
		// Starts just short of the grass block at (-10, 64, 10) moving +z; ending beyond z 11
		// means it went through that block without bursting.
		EntitySnarelingBall throughGrass = ball(-9.5, 64.5, 8.5, 0, 0.5);
		EntitySnarelingBall highUp = ball(200.5, 300, 200.5, 0, 0);
		tick(8);
		assertEquals(1, count(target + " takes 5.50 thrown damage"));
		assertEquals(1, target.func_70660_b(MobEffects.field_76421_d).func_76458_c());
		assertFalse(thrown.func_70089_S());
		assertFalse(onStone.func_70089_S());
		// Two clouds and two landing sounds: one from the skeleton hit and one from the ball on
		// the ground, none from the grass pass.
		assertEquals(2, world.field_72996_f.stream().filter(EntityAreaEffectCloud.class::isInstance).count());
		assertEquals(2, count("sound stygian:snareling_glob_land"));
		assertTrue(throughGrass.func_70089_S() && throughGrass.field_70161_v > 11);

		// With the 8 earlier ticks, the still ball has lived 200 ticks and must remain; one tick
		// more removes it.
		tick(192);
		assertTrue(highUp.func_70089_S());
		tick(1);
		assertFalse(highUp.func_70089_S());
	}
}
