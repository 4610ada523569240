// Stand-in for the engine's MobEffects: the potions the mod names.
package net.minecraft.init;

import net.minecraft.potion.Potion;

/**
 * Each is only a name, with none of the engine's effects.
 */
public class MobEffects {
    public static final Potion field_76424_c = new Potion("speed");
    public static final Potion field_76421_d = new Potion("slowness");
    public static final Potion field_76420_g = new Potion("strength");
    public static final Potion field_76431_k = new Potion("nausea");
    public static final Potion field_76428_l = new Potion("regeneration");
    public static final Potion field_76429_m = new Potion("resistance");
    public static final Potion field_188423_x = new Potion("glowing");
    public static final Potion field_188425_z = new Potion("luck");
}
