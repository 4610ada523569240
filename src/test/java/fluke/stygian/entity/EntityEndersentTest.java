/*
 * Drives the endersent against the player in a live world: which attack lands at which distance
 * and on which animation tick, its damage, the quakes of its third attack at half health, turning
 * during an attack per the config, buffing a neighbour, teleporting when hit, drowning damage, its
 * boss bar and its End spawn rule. Most tests read results from the world's event lines tick by
 * tick, holding the player at 0.5, 64, 0.5 with full health so the distance stays fixed. The world
 * random is seeded, so attack choices repeat between runs.
 */
package fluke.stygian.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fluke.stygian.WorldTest;
import fluke.stygian.config.Configs;
import fluke.stygian.entity.projectiles.EntityEndersentQuake;

import java.lang.reflect.Field;

import net.ilexiconn.llibrary.server.animation.Animation;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.BossInfoServer;

import org.junit.jupiter.api.Test;

class EntityEndersentTest extends WorldTest {

	/** Ticks until the player is hurt, keeping it in place, and gives the animation that hurt it. */
	private Animation tickUntilThePlayerIsHurt(EntityEndersent endersent, int ticks) {
		// Resetting position and health every tick keeps the distance fixed and the player alive;
		// the loop also stops if the player dies.
		for (int t = 0; t < ticks && player.func_70089_S(); t++) {
			player.func_70107_b(0.5, 64, 0.5);
			player.func_70606_j(20);
			tick(1);
			// events is not cleared here, so a hit logged earlier ends the loop at once; callers
			// clear events where that matters.
			if (count(player + " takes") > 0) {
				return endersent.getAnimation();
			}
		}
		return null;
	}

	private long quakes() {
		// Counts both quake kinds, as the player's quake extends EntityEndersentQuake.
		return world.field_72996_f.stream().filter(EntityEndersentQuake.class::isInstance).count();
	}

	@Test
	void stompsWithinThreeBlocksAtItsTwentiethTick() {
		// Two blocks from the player, inside stomping range.
		EntityEndersent endersent = summon("endersent", 0.5, 64, 2.5);
		assertSame(EntityEndersent.ANIMATION_ATTACK_04, tickUntilThePlayerIsHurt(endersent, 100));
		assertEquals(20, endersent.getAnimationTick());
		// The stomp does 15 damage.
		assertEquals(1, count(player + " takes 15.00 mob damage"));
	}

	@Test
	void swingsFromThreeToFourAndAHalfBlocksAtItsThirtySecondTickAndDisablesARaisedShield() {
		// The player raises a shield in the off hand before the endersent arrives.
		player.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(Items.field_185159_cQ));
		player.func_184598_c(EnumHand.OFF_HAND);
		EntityEndersent endersent = summon("endersent", 0.5, 64, 4.5);
		Animation swing = tickUntilThePlayerIsHurt(endersent, 100);
		assertTrue(swing == EntityEndersent.ANIMATION_ATTACK_01 || swing == EntityEndersent.ANIMATION_ATTACK_02);
		assertEquals(32, endersent.getAnimationTick());
		assertEquals(1, count(player + " takes 12.00 mob damage"));
		// The swing disables the shield: it is on cooldown, the player stops using it, and one
		// status 30 line is sent for the player.
		assertTrue(player.func_184811_cZ().func_185141_a(Items.field_185159_cQ));
		assertTrue(player.func_184607_cu().func_190926_b());
		assertEquals(1, count("status 30 of " + player));
	}

	@Test
	void onlyAtHalfHealthDoesItsThirdAttackSendTwoOrThreeQuakes() {
		EntityEndersent endersent = summon("endersent", 0.5, 64, 4.5);
		// The endersent is held at swinging range, where it would otherwise walk into stomping range.
		for (int t = 0; t < 600; t++) {
			endersent.func_70107_b(0.5, 64, 4.5);
			tickUntilThePlayerIsHurt(endersent, 1);
		}
		// Over 600 ticks at full health it lands at least four hits with no quakes.
		assertTrue(count(player + " takes") >= 4);
		assertEquals(0, quakes());

		// 125 is half its health, as the boss bar test reads 0.5 at this value.
		endersent.func_70606_j(125);
		Animation attack = null;
		for (int t = 0; t < 2000 && quakes() == 0; t++) {
			// Events are cleared each tick so the animation returned is the one behind this tick's
			// hit.
			events.clear();
			endersent.func_70107_b(0.5, 64, 4.5);
			attack = tickUntilThePlayerIsHurt(endersent, 1);
		}
		assertSame(EntityEndersent.ANIMATION_ATTACK_03, attack);
		// Counts quakes alive on the tick the loop stopped, the first tick any existed.
		assertTrue(quakes() == 2 || quakes() == 3);
	}

	@Test
	void turnsTowardItsTargetDuringAnAttackOnlyWhenTheConfigAllowsIt() {
		for (boolean canTurn : new boolean[]{false, true}) {
			// The config is static and shared; this test runs false first and leaves it true.
			Configs.mobSettings.endersentCanTurnWhileAttacking = canTurn;
			events.clear();
			EntityEndersent endersent = summon("endersent", 0.5, 64, 4.5);
			while (endersent.getAnimation() != EntityEndersent.ANIMATION_ATTACK_01 && endersent.getAnimation() != EntityEndersent.ANIMATION_ATTACK_02) {
				tick(1);
			}
			// The player steps round to the endersent's side as the swing begins.
			player.func_70107_b(4.5, 64, 4.5);
			// Waits past tick 32, when the swing deals damage, so the hit has either landed or
			// missed.
			while (endersent.getAnimationTick() <= 32) {
				tick(1);
			}
			assertEquals(canTurn, count(player + " takes") > 0);
			// Removed so the next config value starts with a new endersent.
			endersent.func_70106_y();
			player.func_70107_b(0.5, 64, 0.5);
			tick(1);
		}
	}

	@Test
	void itsBuffReachesAnotherEndersentNearby() {
		// Without the player the two endersents have no target.
		world.field_72996_f.remove(player);
		summon("endersent", 20.5, 64, 0.5);
		// Three blocks from the first endersent.
		EntityEndersent other = summon("endersent", 23.5, 64, 0.5);
		tick(60);
		boolean buffed = false;
		// Any one of these four effects counts as the buff.
		for (Potion potion : new Potion[]{MobEffects.field_76420_g, MobEffects.field_76424_c, MobEffects.field_76429_m, MobEffects.field_76428_l}) {
			buffed |= other.func_70660_b(potion) != null;
		}
		assertTrue(buffed);
	}

	@Test
	void whenHitItTeleportsTowardItsAttackerAndWaterHurtsIt() {
		EntityEndersent endersent = summon("endersent", 0.5, 64, 14.5);
		// Hits repeat, up to twenty, until it leaves z 14.5.
		for (int hit = 0; hit < 20 && endersent.field_70161_v == 14.5; hit++) {
			player.func_71059_n(endersent);
		}
		// Ending below z 6 shows it moved toward the player, who stands near z 0.5.
		assertTrue(endersent.field_70161_v < 6, "z " + endersent.field_70161_v);
		assertEquals(2, count("sound stygian:endersent_teleport"));

		// Water fills its own block; one tick later it takes 1 drown damage.
		world.func_175656_a(new BlockPos(endersent), Blocks.field_150355_j.func_176223_P());
		tick(1);
		assertEquals(1, count(endersent + " takes 1.00 drown damage"));
	}

	@Test
	void itsBossBarFollowsItsHealthAndShowsToThePlayer() throws ReflectiveOperationException {
		EntityEndersent endersent = summon("endersent", 20.5, 64, 0.5);
		// bossInfo is private and read by reflection, so renaming the field breaks this test.
		Field field = EntityEndersent.class.getDeclaredField("bossInfo");
		field.setAccessible(true);
		BossInfoServer bossInfo = (BossInfoServer) field.get(endersent);
		endersent.func_70606_j(125);
		tick(1);
		// 125 health gives a 0.5 bar, so its maximum is 250.
		assertEquals(0.5F, bossInfo.func_186738_f());
		assertTrue(bossInfo.func_186757_c().contains(player));
		assertEquals("Endersent", bossInfo.func_186744_e().func_150254_d());
	}

	@Test
	void inTheEndItSpawnsAloneAndOnlyBeyondFiveHundredBlocks() {
		// Dimension 1 is the End.
		world.field_73011_w.setDimension(1);
		EntityEndersent far = new EntityEndersent(world);
		EntityEndersent near = new EntityEndersent(world);
		far.func_70107_b(600.5, 64, 0.5);
		near.func_70107_b(100.5, 64, 0.5);
		// Stone under each spot, so the floor is not what separates the two results.
		world.func_175656_a(new BlockPos(600, 63, 0), Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(new BlockPos(100, 63, 0), Blocks.field_150348_b.func_176223_P());
		int farSpawns = 0;
		for (int attempt = 0; attempt < 1000; attempt++) {
			farSpawns += far.func_70601_bi() ? 1 : 0;
			assertFalse(near.func_70601_bi());
		}
		// At 600 blocks it spawns in some but fewer than 5 percent of 1000 tries; at 100 it never
		// does.
		assertTrue(farSpawns > 0 && farSpawns < 50, "spawns " + farSpawns);
		// A result of 1 matches the single-spawn group set in Stygian.
		assertEquals(1, far.func_70641_bl());
	}
}
