package fluke.stygian.config;

import fluke.stygian.Stygian;

import net.minecraftforge.common.config.Config;

@Config(modid = Stygian.MODID)
public class Configs {

	public static MobSettings mobSettings = new MobSettings();

	public static class MobSettings {
		/** Lets the endersent keep turning toward its target while an attack animation plays. */
		public boolean endersentCanTurnWhileAttacking = true;
	}
}
