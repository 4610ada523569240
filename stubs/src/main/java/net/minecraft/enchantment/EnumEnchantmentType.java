// Stand-in for the engine's EnumEnchantmentType: which items an enchantment suits at the table.
package net.minecraft.enchantment;

import net.minecraft.item.Item;
import net.minecraft.item.ItemSword;

public enum EnumEnchantmentType {
    WEAPON;

    public boolean func_77557_a(Item item) { return item instanceof ItemSword; }
}
