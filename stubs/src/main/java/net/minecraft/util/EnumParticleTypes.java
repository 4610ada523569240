// Stand-in for the engine's EnumParticleTypes: the particles the mod names.
package net.minecraft.util;

public enum EnumParticleTypes { EXPLOSION_NORMAL, EXPLOSION_HUGE, PORTAL, CLOUD, SLIME, SPELL_MOB, BLOCK_DUST, END_ROD, DRAGON_BREATH }
