// Stand-in for the engine's MoverType.
package net.minecraft.entity;

public enum MoverType { SELF }
