// Stand-in for the engine's ItemBow.
package net.minecraft.item;

public class ItemBow extends Item {
}
