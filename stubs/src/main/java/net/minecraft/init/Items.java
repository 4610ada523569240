// Stand-in for the engine's Items: the ender pearl the hammer repairs with, and the shield.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151079_bi = new Item().func_77655_b("enderPearl");
    public static final Item field_185159_cQ = new Item().func_77655_b("shield");
}
