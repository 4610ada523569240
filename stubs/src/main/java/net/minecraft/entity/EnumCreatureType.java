// Stand-in for the engine's EnumCreatureType.
package net.minecraft.entity;

public enum EnumCreatureType { MONSTER, CREATURE, AMBIENT }
