// Stand-in for the engine's Enchantment: its type.
package net.minecraft.enchantment;

public class Enchantment {
    public final EnumEnchantmentType field_77351_y;

    public Enchantment(EnumEnchantmentType type) { field_77351_y = type; }
}
