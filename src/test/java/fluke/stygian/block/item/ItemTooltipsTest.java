/*
 * Reads each item's single tooltip line with a null world and checks its translated text, then
 * checks the items' rarities.
 */
package fluke.stygian.block.item;

import static org.junit.jupiter.api.Assertions.assertEquals;

import fluke.stygian.WorldTest;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

class ItemTooltipsTest extends WorldTest {

	private static String tooltip(Item item) {
		List<String> lines = new ArrayList<>();
		// The world argument is null, so these tooltips must be built without a world.
		item.func_77624_a(new ItemStack(item), null, lines, ITooltipFlag.TooltipFlags.NORMAL);
		assertEquals(1, lines.size());
		return lines.get(0);
	}

	@Test
	void tooltipsComeFromTheLangFileAndRaritiesFromTheItems() {
		assertEquals("\u00a77Sneak on the ground and use it to send a quake ahead", tooltip(item("end_hammer")));
		assertEquals("\u00a77Luck II while held at night or in the End", tooltip(item("lunar_pickaxe")));
		assertEquals("\u00a77Slows and lights up the undead it strikes", tooltip(item("moonsacred_sword")));
		assertEquals("Resistance III at night with the lunar leggings; a full set halves damage at night", tooltip(item("lunar_chestplate")));
		assertEquals(EnumRarity.EPIC, item("end_hammer").func_77613_e(ItemStack.field_190927_a));
		assertEquals(EnumRarity.RARE, item("lunar_pickaxe").func_77613_e(ItemStack.field_190927_a));
		assertEquals(EnumRarity.RARE, item("moonsacred_sword").func_77613_e(ItemStack.field_190927_a));
	}
}
