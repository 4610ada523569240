/*
 * Checks the lunar pickaxe's Luck, which depends on dimension, time of day and being held, and the
 * moonsacred sword's effects on undead against other mobs, plus both tools' repair with the lunar
 * ingot.
 */
package fluke.stygian.block.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fluke.stygian.WorldTest;
import fluke.stygian.block.ModBlocks;
import fluke.stygian.entity.EntitySlush;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.AbstractSkeleton;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.Potion;

import org.junit.jupiter.api.Test;

class ItemLunarToolsTest extends WorldTest {

	private static int amplifier(EntityLivingBase entity, Potion potion) {
		// Gives -1 when the effect is absent, so no effect and amplifier 0 stay distinct.
		return entity.func_70660_b(potion) == null ? -1 : entity.func_70660_b(potion).func_76458_c();
	}

	@Test
	void pickaxeHeldAtNightOrInTheEndGivesLuckTwoAndRepairsWithTheIngot() {
		ItemStack pickaxe = new ItemStack(item("lunar_pickaxe"));
		player.func_184201_a(EntityEquipmentSlot.OFFHAND, pickaxe);
		tick(1);
		// Held in the off hand in the overworld by day, it gives nothing.
		assertEquals(-1, amplifier(player, MobEffects.field_188425_z));
		// Dimension 1 is the End, which alone is enough for Luck.
		world.field_73011_w.setDimension(1);
		tick(1);
		// Amplifier 1 is Luck II.
		assertEquals(1, amplifier(player, MobEffects.field_188425_z));

		player.func_193076_bZ().clear();
		world.field_73011_w.setDimension(0);
		world.func_72877_b(13000);
		tick(1);
		assertEquals(1, amplifier(player, MobEffects.field_188425_z));

		player.func_193076_bZ().clear();
		player.func_184201_a(EntityEquipmentSlot.OFFHAND, ItemStack.field_190927_a);
		// Calls the inventory tick directly for slot 9, not selected, as for a pickaxe carried but
		// not held; it must not give Luck even at night.
		pickaxe.func_77973_b().func_77663_a(pickaxe, world, player, 9, false);
		assertNull(player.func_70660_b(MobEffects.field_188425_z));

		assertTrue(((ItemPickaxe) pickaxe.func_77973_b()).func_82789_a(pickaxe, new ItemStack(ModBlocks.endLunarIngot)));
		// A vanilla item is refused as repair material.
		assertFalse(((ItemPickaxe) pickaxe.func_77973_b()).func_82789_a(pickaxe, new ItemStack(Items.field_151079_bi)));
	}

	@Test
	void swordSlowsAndLightsUpUndeadTargetsOnlyAndRepairsWithTheIngot() {
		ItemStack sword = new ItemStack(item("moonsacred_sword"));
		player.func_184201_a(EntityEquipmentSlot.MAINHAND, sword);
		AbstractSkeleton undead = skeleton(0.5, 2);
		EntitySlush other = summon("slush", 0.5, 64, -1);
		player.func_71059_n(undead);
		player.func_71059_n(other);
		// The skeleton gets slowness at amplifier 1 and glowing at 0; the slush, not undead, gets
		// no effect at all.
		assertEquals(1, amplifier(undead, MobEffects.field_76421_d));
		assertEquals(0, amplifier(undead, MobEffects.field_188423_x));
		assertTrue(other.func_193076_bZ().isEmpty());
		// Each of the two hits costs one durability.
		assertEquals(2, sword.func_77952_i());
		assertTrue(((ItemSword) sword.func_77973_b()).func_82789_a(sword, new ItemStack(ModBlocks.endLunarIngot)));
	}
}
