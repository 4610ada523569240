/*
 * Creates fifteen sound events when the class loads and registers them all on Forge's sound
 * registry event. Other code plays them through these public static fields. StartTest reflects
 * over the public fields, expects exactly fifteen, and looks each one up in the registry under its
 * field name, so the field name and the string passed to create must stay identical.
 */
package fluke.stygian.util;

import fluke.stygian.Stygian;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * The mod's sounds, each named stygian:<field name>.
 */
@Mod.EventBusSubscriber(modid = Stygian.MODID)
public class ModSounds {

	public static final SoundEvent endersent_idle_smash = create("endersent_idle_smash");
	public static final SoundEvent pix_idle = create("pix_idle");
	public static final SoundEvent snareling_glob_land = create("snareling_glob_land");
	public static final SoundEvent lunar_zorp_idle = create("lunar_zorp_idle");
	public static final SoundEvent lunar_zorp_hurt = create("lunar_zorp_hurt");
	public static final SoundEvent lunar_zorp_death = create("lunar_zorp_death");
	public static final SoundEvent skipper_idle = create("skipper_idle");
	public static final SoundEvent skipper_hurt = create("skipper_hurt");
	public static final SoundEvent skipper_death = create("skipper_death");
	public static final SoundEvent endersent_teleport = create("endersent_teleport");
	public static final SoundEvent endersent_attack = create("endersent_attack");
	public static final SoundEvent endersent_idle = create("endersent_idle");
	public static final SoundEvent endersent_hurt = create("endersent_hurt");
	public static final SoundEvent endersent_death = create("endersent_death");
	public static final SoundEvent endersent_step = create("endersent_step");

	/**
	 * The same name feeds both the event's location and its registry name, so the two always
	 * agree; a field whose string differs from its own name passes this method but fails
	 * StartTest.
	 */
	private static SoundEvent create(String name) {
		return new SoundEvent(new ResourceLocation(Stygian.MODID, name)).setRegistryName(Stygian.MODID + ":" + name);
	}

	@SubscribeEvent
	public static void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// A field added above must also be added here, or it is created but never registered;
		// StartTest would then fail both its count of fifteen and its registry lookup.
		event.getRegistry().registerAll(endersent_idle_smash, pix_idle, snareling_glob_land, lunar_zorp_idle, lunar_zorp_hurt, lunar_zorp_death,
				skipper_idle, skipper_hurt, skipper_death, endersent_teleport, endersent_attack, endersent_idle, endersent_hurt, endersent_death, endersent_step);
	}
}
