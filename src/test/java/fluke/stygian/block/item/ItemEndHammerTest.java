/*
 * Checks when the end hammer may be used and what its quake does, and which enchantments it
 * accepts. The quake test puts skeletons about six blocks ahead and behind the player, uses the
 * hammer standing, sneaking and in the air, and reads damage, durability and sound from the
 * world's event lines.
 */
package fluke.stygian.block.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fluke.stygian.WorldTest;

import net.minecraft.entity.monster.AbstractSkeleton;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;

import org.junit.jupiter.api.Test;

class ItemEndHammerTest extends WorldTest {

	private final Item hammer = item("end_hammer");
	private final ItemStack stack = new ItemStack(hammer);

	private EnumActionResult use() {
		return hammer.func_77659_a(world, player, EnumHand.MAIN_HAND).func_188397_a();
	}

	@Test
	void sneakingOnTheGroundSendsAQuakeAheadThatHurtsMobsInItsPathButNotThePlayer() {
		player.func_184201_a(EntityEquipmentSlot.MAINHAND, stack);
		AbstractSkeleton ahead = skeleton(0.5, 6.5);
		AbstractSkeleton behind = skeleton(0.5, -5.5);
		tick(2);
		// Standing without sneaking, use fails.
		assertEquals(EnumActionResult.FAIL, use());

		player.func_70095_a(true);
		assertEquals(EnumActionResult.SUCCESS, use());
		// Each successful use costs one point of durability.
		assertEquals(1, stack.func_77952_i());
		assertEquals(1, count("sound stygian:endersent_idle_smash"));
		// Fifteen ticks at 0.6 blocks a tick carry the quake about 9 blocks, past the skeleton
		// ahead and within its 12-block run.
		tick(15);
		assertEquals(1, count(ahead + " takes 8.00 player damage"));
		// The quake runs only forward, so the skeleton behind takes nothing, and the player, its
		// owner, keeps all 20 health.
		assertEquals(0, count(behind + " takes"));
		assertEquals(20.0F, player.func_110143_aJ());

		// At 159 ticks after the first successful use it still fails; one tick later only the
		// ground check stops it, so the wait ends by tick 160.
		tick(144);
		assertEquals(EnumActionResult.FAIL, use());
		tick(1);
		// With the wait over, being off the ground alone is enough to fail.
		player.field_70122_E = false;
		assertEquals(EnumActionResult.FAIL, use());
		player.field_70122_E = true;
		assertEquals(EnumActionResult.SUCCESS, use());
		assertEquals(2, stack.func_77952_i());
	}

	@Test
	void takesTheSwordEnchantmentsAtTheTableThatAPlainPickaxeRefuses() {
		assertTrue(hammer.canApplyAtEnchantingTable(stack, Enchantments.field_185302_k));
		assertTrue(hammer.canApplyAtEnchantingTable(stack, Enchantments.field_180313_o));
		assertFalse(item("lunar_pickaxe").canApplyAtEnchantingTable(stack, Enchantments.field_185302_k));
	}
}
