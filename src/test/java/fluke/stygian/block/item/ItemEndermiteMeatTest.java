/*
 * Eats raw and cooked endermite meat with known seeds and checks each meal's teleport and nausea
 * against the first float that seed yields.
 */
package fluke.stygian.block.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fluke.stygian.WorldTest;

import java.util.Random;

import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

/**
 * The player eats high above the floor, so each teleport the meal draws steps down onto it.
 */
class ItemEndermiteMeatTest extends WorldTest {

	/** Eats one piece with the world's random seeded; true when the player was moved. */
	private boolean eat(String meat, long seed) {
		// Position and effects are reset each meal so the last meal's teleport or nausea can't
		// carry over.
		player.func_70107_b(0.5, 100, 0.5);
		player.func_193076_bZ().clear();
		world.field_73012_v.setSeed(seed);
		ItemStack stack = new ItemStack(item(meat), 2);
		stack.func_77973_b().func_77654_b(stack, world, player);
		// Finishing a stack of two leaves one, so exactly one piece was eaten.
		assertEquals(1, stack.func_190916_E());
		if (player.field_70163_u == 100) {
			return false;
		}
		// A moved player lands on the floor at y 64, within 8 blocks of the start on each
		// horizontal axis.
		assertEquals(64.0, player.field_70163_u);
		assertTrue(Math.abs(player.field_70165_t - 0.5) <= 8 && Math.abs(player.field_70161_v - 0.5) <= 8);
		return true;
	}

	@Test
	void rawMeatAlwaysTeleportsAndGivesNauseaOnItsRoll() {
		Random seeds = new Random(7);
		int nauseous = 0;
		for (int meal = 0; meal < 20; meal++) {
			long seed = seeds.nextLong();
			assertTrue(eat("endermite_meat_raw", seed));
			// new Random(seed).nextFloat() repeats the first float the freshly seeded world random
			// draws, so it predicts this meal's roll.
			boolean rolled = new Random(seed).nextFloat() < 0.8F;
			assertEquals(rolled, player.func_70660_b(MobEffects.field_76431_k) != null);
			nauseous += rolled ? 1 : 0;
		}
		// Both outcomes must appear over twenty meals; all or none would mean the roll decides
		// nothing.
		assertTrue(nauseous > 0 && nauseous < 20);
	}

	@Test
	void cookedMeatTeleportsOnlyOnItsTenPercentRoll() {
		Random seeds = new Random(7);
		int moved = 0;
		for (int meal = 0; meal < 40; meal++) {
			long seed = seeds.nextLong();
			boolean teleported = eat("endermite_meat_cooked", seed);
			assertEquals(new Random(seed).nextFloat() < 0.1F, teleported);
			moved += teleported ? 1 : 0;
		}
		assertTrue(moved > 0 && moved < 40);
	}
}
