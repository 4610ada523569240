/*
 * Checks a skipper's swell and burst against the player and a skeleton bystander, the swell
 * running back down when the player moves away, and the skipper getting above a wall. Each test
 * summons fresh entities, lowers health with func_70606_j where a swell should start, and reads
 * the outcome from damage lines, clouds, sounds and the world's entity list.
 */
package fluke.stygian.entity;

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

class EntitySkipperTest extends WorldTest {

	@Test
	void belowFortyPercentNextToItsTargetItSwellsThenBurstsIntoASlownessCloud() {
		EntitySkipper weak = summon("skipper", 0.5, 64, 2.5);
		AbstractSkeleton bystander = skeleton(3.5, 2.5);
		weak.func_70606_j(5.5F);
		// At 5.5 health the skipper is still alive after 25 ticks and gone 10 ticks later, so the
		// burst falls between those two checks.
		tick(25);
		assertTrue(weak.func_70089_S());
		tick(10);
		assertFalse(world.field_72996_f.contains(weak));
		// The burst hurts each entity in reach exactly once and leaves one area effect cloud; 25
		// ticks later the player's effect has level value 2.
		assertEquals(1, count(player + " takes 4.50 mob damage"));
		assertEquals(1, count(bystander + " takes 4.50 mob damage"));
		assertEquals(1, world.field_72996_f.stream().filter(EntityAreaEffectCloud.class::isInstance).count());
		tick(25);
		assertEquals(2, player.func_70660_b(MobEffects.field_76421_d).func_76458_c());

		// A second skipper at full health stays alive for 60 ticks; the single primed sound in the
		// total belongs to the weak one, so this one never swelled.
		EntitySkipper healthy = summon("skipper", 0.5, 64, -1.5);
		tick(60);
		assertTrue(healthy.func_70089_S());
		assertEquals(1, count("sound minecraft:entity.creeper.primed"));
	}

	@Test
	void whenItsTargetStepsAwayMidSwellTheFuseRunsBackDown() {
		EntitySkipper weak = summon("skipper", 0.5, 64, 2.5);
		weak.func_70606_j(5.5F);
		// Twenty ticks is short of the 25 at which the first test still finds the skipper alive,
		// so the player leaves mid-swell; after 20 more ticks getSwellState must read -1.
		tick(20);
		player.func_70107_b(0.5, 64, 28.5);
		tick(20);
		assertTrue(weak.func_70089_S());
		assertEquals(-1, weak.getSwellState());
	}

	@Test
	void itClimbsAWallBetweenItAndItsTarget() {
		// Builds a wall five wide (x -2 to 2) and eight high (y 64 to 71) at z 4; the skipper
		// starts at z 6.5 and must be above y 66 within 40 ticks.
		for (int y = 64; y < 72; y++) {
			for (int x = -2; x <= 2; x++) {
				world.func_175656_a(new BlockPos(x, y, 4), Blocks.field_150348_b.func_176223_P());
			}
		}
		EntitySkipper skipper = summon("skipper", 0.5, 64, 6.5);
		tick(40);
		assertTrue(skipper.field_70163_u > 66, "y " + skipper.field_70163_u);
	}
}
