/*
 * Equips lunar armor on the player and checks the night-only bonuses: Resistance III from
 * chestplate and leggings together, and the full set halving damage.
 */
package fluke.stygian.block.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import fluke.stygian.WorldTest;

import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

import org.junit.jupiter.api.Test;

class ItemLunarArmorTest extends WorldTest {

	private void wear(String... pieces) {
		for (EntityEquipmentSlot slot : new EntityEquipmentSlot[]{EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET}) {
			// All four slots are emptied first so each call leaves exactly the listed pieces on.
			player.func_184201_a(slot, ItemStack.field_190927_a);
		}
		for (String piece : pieces) {
			ItemArmor armor = (ItemArmor) item(piece);
			// field_77881_a is the piece's own slot, so each goes where it belongs.
			player.func_184201_a(armor.field_77881_a, new ItemStack(armor));
		}
	}

	@Test
	void chestplateWithTheLeggingsGivesResistanceThreeAtNight() {
		// Time 13000 is night; time 1000 below is day.
		world.func_72877_b(13000);
		wear("lunar_chestplate");
		tick(20);
		assertNull(player.func_70660_b(MobEffects.field_76429_m));
		wear("lunar_chestplate", "lunar_leggings");
		tick(20);
		// Amplifier 2 is Resistance III, as amplifiers count from 0.
		assertEquals(2, player.func_70660_b(MobEffects.field_76429_m).func_76458_c());

		// Effects are cleared first so the day check sees only what the armor would reapply.
		player.func_193076_bZ().clear();
		world.func_72877_b(1000);
		tick(20);
		assertNull(player.func_70660_b(MobEffects.field_76429_m));
	}

	@Test
	void fullSetHalvesEachHitAtNightOnly() {
		wear("lunar_helmet", "lunar_chestplate", "lunar_leggings", "lunar_boots");
		player.func_70097_a(DamageSource.field_76377_j, 8);
		// By day the hit takes the full 8: 20 down to 12.
		assertEquals(12.0F, player.func_110143_aJ());

		world.func_72877_b(13000);
		player.func_70606_j(20);
		player.func_70097_a(DamageSource.field_76377_j, 8);
		// At night the same hit costs only 4.
		assertEquals(16.0F, player.func_110143_aJ());

		wear("lunar_helmet", "lunar_chestplate", "lunar_leggings");
		player.func_70606_j(20);
		player.func_70097_a(DamageSource.field_76377_j, 8);
		// Without the boots the halving is gone, even at night.
		assertEquals(12.0F, player.func_110143_aJ());
	}
}
