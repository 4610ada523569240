/*
 * Runs the lunar zorp in the shared test world and checks four things. First, how often
 * func_180482_a makes one a child, and that the child flag, the two size fields and the 0.35
 * attribute value survive a copy through an NBTTagCompound. Second, that a child playing the sweep
 * sound at a player six blocks off waits at least 60 ticks before playing it again, while an adult
 * never plays it. Third and fourth, how it falls and lands, and its hit on the player. Every save
 * and load check goes through the reload helper.
 */
package fluke.stygian.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fluke.stygian.WorldTest;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.AbstractSkeleton;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.jupiter.api.Test;

class EntityLunarZorpTest extends WorldTest {

	private static final String LEAP_SOUND = "sound minecraft:entity.player.attack.sweep";

	/**
	 * Writes the zorp into a fresh compound with func_70014_b and reads that compound into a new
	 * zorp with func_70037_a, so only what passes through the compound carries over to the
	 * returned copy.
	 */
	private EntityLunarZorp reload(EntityLunarZorp zorp) {
		NBTTagCompound compound = new NBTTagCompound();
		zorp.func_70014_b(compound);
		EntityLunarZorp loaded = new EntityLunarZorp(world);
		loaded.func_70037_a(compound);
		return loaded;
	}

	@Test
	void aFifthSpawnAsChildrenHalfAsBigAndFasterThatStayChildrenThroughASaveAndLoad() {
		// Each of 100 fresh zorps gets func_180482_a with null arguments, and the child count must
		// land strictly between 10 and 30; an expected 20 leaves room for the random draw either
		// way.
		int children = 0;
		for (int i = 0; i < 100; i++) {
			EntityLunarZorp zorp = new EntityLunarZorp(world);
			zorp.func_180482_a(null, null);
			children += zorp.func_70631_g_() ? 1 : 0;
		}
		assertTrue(children > 10 && children < 30, "children: " + children);

		EntityLunarZorp zorp = new EntityLunarZorp(world);
		// An untouched zorp must reload as an adult, so the child result after setChild(true)
		// comes from the saved flag and not from a default.
		assertFalse(reload(zorp).func_70631_g_());
		zorp.setChild(true);
		EntityLunarZorp loaded = reload(zorp);
		assertTrue(loaded.func_70631_g_());
		// The size fields and the 0.35 attribute are read on the reloaded copy, so loading must
		// rebuild them from the child flag.
		assertEquals(0.3F, loaded.field_70130_N);
		assertEquals(0.95F, loaded.field_70131_O);
		assertEquals(0.35, loaded.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
	}

	@Test
	void aChildLeapsAtATargetThreeToNineBlocksOffThenWaitsOutItsCooldownAndAnAdultNeverLeaps() {
		EntityLunarZorp child = summon("lunar_zorp", 0.5, 64, 8.5);
		child.setChild(true);
		int firstLeap = -1;
		int secondLeap = -1;
		// Runs at most 400 ticks and stops as soon as the second sweep sound has been counted.
		for (int t = 0; t < 400 && secondLeap < 0; t++) {
			// The player keeps six blocks ahead, inside the leaping range.
			player.func_70107_b(child.field_70165_t, 64, child.field_70161_v - 6);
			tick(1);
			// firstLeap keeps the tick on which the count first reached 1 and is never overwritten
			// afterwards.
			if (firstLeap < 0 && count(LEAP_SOUND) == 1) {
				firstLeap = t;
			}
			if (count(LEAP_SOUND) == 2) {
				secondLeap = t;
			}
		}
		// A missing second leap leaves secondLeap at -1 and fails the gap check; a first leap at
		// tick 15, for example, needs the second at tick 75 or later.
		assertTrue(firstLeap >= 0 && secondLeap - firstLeap >= 60, firstLeap + " then " + secondLeap);

		child.func_70106_y();
		EntityLunarZorp adult = summon("lunar_zorp", 0.5, 64, 8.5);
		for (int t = 0; t < 200; t++) {
			player.func_70107_b(adult.field_70165_t, 64, adult.field_70161_v - 6);
			tick(1);
		}
		// The child's two sweep sounds are still in the count, so a total of 2 means the adult
		// added none in 200 ticks at the same distance.
		assertEquals(2, count(LEAP_SOUND));
	}

	@Test
	void itFallsSlowlyTakesNoFallDamageAndHitsWithItsAttackSound() {
		EntityLunarZorp zorp = summon("lunar_zorp", 10.5, 90, 10.5);
		AbstractSkeleton skeleton = skeleton(14.5, 10.5);
		skeleton.func_70107_b(14.5, 90, 10.5);
		tick(20);
		// Both start at y 90; after 20 ticks the zorp must be more than five blocks above the
		// skeleton.
		assertTrue(zorp.field_70163_u > skeleton.field_70163_u + 5);
		tick(400);
		// After 400 more ticks it rests at y 64 with func_110143_aJ still 25, while the skeleton's
		// single damage line shows the same drop does hurt.
		assertEquals(64.0, zorp.field_70163_u, 0.01);
		assertEquals(25.0F, zorp.func_110143_aJ());
		assertEquals(1, count(skeleton + " takes"));

		// Summoned at (0.5, 64, 1.5); within 30 ticks at least one 6.00 mob damage line for the
		// player and one weak attack sound must appear.
		EntityLunarZorp attacker = summon("lunar_zorp", 0.5, 64, 1.5);
		tick(30);
		assertTrue(count(player + " takes 6.00 mob damage") > 0);
		assertTrue(count("sound minecraft:entity.player.attack.weak") > 0);
	}
}
