// Stand-in for the engine's Enchantments: the ones the mod names.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;

/**
 * Each holds only its type, without the engine's levels or effects.
 */
public class Enchantments {
    public static final Enchantment field_185302_k = new Enchantment(EnumEnchantmentType.WEAPON);
    public static final Enchantment field_185303_l = new Enchantment(EnumEnchantmentType.WEAPON);
    public static final Enchantment field_180312_n = new Enchantment(EnumEnchantmentType.WEAPON);
    public static final Enchantment field_77334_n = new Enchantment(EnumEnchantmentType.WEAPON);
    public static final Enchantment field_180313_o = new Enchantment(EnumEnchantmentType.WEAPON);
}
