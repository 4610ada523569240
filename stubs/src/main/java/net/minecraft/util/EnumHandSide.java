// Stand-in for the engine's EnumHandSide.
package net.minecraft.util;

public enum EnumHandSide { LEFT, RIGHT }
