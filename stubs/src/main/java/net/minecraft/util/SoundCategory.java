// Stand-in for the engine's SoundCategory.
package net.minecraft.util;

public enum SoundCategory { NEUTRAL, HOSTILE, PLAYERS }
