package fluke.stygian;

import fluke.stygian.entity.EntityEndersent;
import fluke.stygian.entity.EntityLunarZorp;
import fluke.stygian.entity.EntityPix;
import fluke.stygian.entity.EntitySkipper;
import fluke.stygian.entity.EntitySlush;
import fluke.stygian.entity.projectiles.EntityEndersentQuake;
import fluke.stygian.entity.projectiles.EntityPlayerQuake;
import fluke.stygian.entity.projectiles.EntitySnarelingBall;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Biomes;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityRegistry;

/**
 * The mod's entry point. Items and sounds register themselves in ModBlocks and ModSounds; the
 * entities and the endersent's natural spawn are registered here.
 */
@Mod(modid = Stygian.MODID, name = Stygian.NAME, version = Stygian.VERSION, dependencies = "required-after:llibrary")
@Mod.EventBusSubscriber(modid = Stygian.MODID)
public class Stygian {

	/**
	 * The resource domain for every entity, item, sound and texture, and the key the registry
	 * lookups use.
	 */
	public static final String MODID = "stygian";
	public static final String NAME = "Stygian";
	public static final String VERSION = "1.0";

	@SubscribeEvent
	public static void registerEntities(RegistryEvent.Register<EntityEntry> event) {
		// Network ids count up from 0 in the order below, so reordering or inserting an entry
		// changes the id of every entity after it.
		int id = 0;
		// Mobs are tracked from 80 blocks away, projectiles from 64.
		registerEntity(EntityEndersent.class, "endersent", id++, 80);
		registerEntity(EntityPix.class, "pix", id++, 80);
		registerEntity(EntityLunarZorp.class, "lunar_zorp", id++, 80);
		registerEntity(EntitySkipper.class, "skipper", id++, 80);
		registerEntity(EntitySlush.class, "slush", id++, 80);
		registerEntity(EntitySnarelingBall.class, "snareling_ball", id++, 64);
		registerEntity(EntityEndersentQuake.class, "endersent_quake", id++, 64);
		registerEntity(EntityPlayerQuake.class, "player_quake", id++, 64);
		// A rare single spawn; its own spawn rule keeps it far out in the End.
		EntityRegistry.addSpawn(EntityEndersent.class, 2, 1, 1, EnumCreatureType.MONSTER, Biomes.field_76779_k);
	}

	/**
	 * Registers under stygian:<name> with the name stygian.<name>, an update frequency of 3 and
	 * velocity updates sent.
	 */
	private static void registerEntity(Class<? extends Entity> entityClass, String name, int id, int trackingRange) {
		EntityRegistry.registerModEntity(new ResourceLocation(MODID, name), entityClass, MODID + "." + name, id, MODID, trackingRange, 3, true);
	}
}
