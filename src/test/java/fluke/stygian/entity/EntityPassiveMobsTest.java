/*
 * Checks two passive mobs near the player. A pix must raise func_70068_e to the player by more
 * than 16 in 40 ticks, keep func_110143_aJ at 6.0 after func_180430_e(20, 1), and give 1.0 from
 * func_70013_c. A slush must have no func_70638_az target and cause no damage line in 100 ticks.
 */
package fluke.stygian.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fluke.stygian.WorldTest;

import org.junit.jupiter.api.Test;

class EntityPassiveMobsTest extends WorldTest {

	@Test
	void pixFleesAPlayerWithinSixBlocksIsFullyLitAndTakesNoFallDamage() {
		EntityPix pix = summon("pix", 0.5, 66, 3.5);
		double before = pix.func_70068_e(player);
		tick(40);
		assertTrue(pix.func_70068_e(player) > before + 16);
		pix.func_180430_e(20, 1);
		assertEquals(6.0F, pix.func_110143_aJ());
		assertEquals(1.0F, pix.func_70013_c());
	}

	@Test
	void slushBesideAPlayerNeverTargetsOrHurtsIt() {
		EntitySlush slush = summon("slush", 0.5, 64, 1.5);
		tick(100);
		assertNull(slush.func_70638_az());
		assertEquals(0, count(player + " takes"));
	}
}
