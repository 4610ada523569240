// Stand-in for the engine's SoundEvents: the sounds the mod names.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/**
 * Each is made directly from its name rather than looked up in the sound registry as the engine
 * does, so a missing sound can never throw here.
 */
public class SoundEvents {
    public static final SoundEvent field_187534_aX = new SoundEvent(new ResourceLocation("entity.endermen.teleport"));
    public static final SoundEvent field_187539_bB = new SoundEvent(new ResourceLocation("entity.generic.explode"));
    public static final SoundEvent field_187572_ar = new SoundEvent(new ResourceLocation("entity.creeper.primed"));
    public static final SoundEvent field_187709_dP = new SoundEvent(new ResourceLocation("entity.pig.step"));
    public static final SoundEvent field_187725_r = new SoundEvent(new ResourceLocation("item.armor.equip_iron"));
    public static final SoundEvent field_187730_dW = new SoundEvent(new ResourceLocation("entity.player.attack.sweep"));
    public static final SoundEvent field_187733_dX = new SoundEvent(new ResourceLocation("entity.player.attack.weak"));
    public static final SoundEvent field_187823_fN = new SoundEvent(new ResourceLocation("entity.spider.step"));
    public static final SoundEvent field_187874_fm = new SoundEvent(new ResourceLocation("entity.slime.death"));
    public static final SoundEvent field_187880_fp = new SoundEvent(new ResourceLocation("entity.slime.hurt"));
    public static final SoundEvent field_187884_fr = new SoundEvent(new ResourceLocation("block.slime.place"));
    public static final SoundEvent field_187886_fs = new SoundEvent(new ResourceLocation("entity.slime.squish"));
    public static final SoundEvent field_187888_ft = new SoundEvent(new ResourceLocation("block.slime.step"));
    public static final SoundEvent field_190021_aL = new SoundEvent(new ResourceLocation("block.enchantment_table.use"));
}
