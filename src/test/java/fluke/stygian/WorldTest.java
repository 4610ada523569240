/*
 * Gives each test a fresh server world with a player, a seeded world random and a list of the
 * world's event lines, plus helpers to summon mod entities by registry name, place skeletons, step
 * the world and count event lines. Subclasses assert on behaviour mostly by counting text in
 * events, such as damage and sound lines, so event wording is part of what the tests check.
 */
package fluke.stygian;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.AbstractSkeleton;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.server.StandInServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * A new stand-in world for each test, with the mod loaded as the host loads it, a seeded random
 * and the world's event lines collected.
 */
public abstract class WorldTest {

	protected final List<String> events = new ArrayList<>();
	protected final StandInServer server;
	protected final WorldServer world;
	protected final EntityPlayerMP player;

	protected WorldTest() {
		// World.out is static, so each new test instance repoints it at its own list before the
		// server starts.
		World.out = events::add;
		server = new StandInServer();
		world = server.world;
		player = server.player;
		// Seeding after setup makes the world's random choices repeat from run to run.
		world.field_73012_v.setSeed(1);
	}

	@SuppressWarnings("unchecked")
	protected <T extends Entity> T summon(String name, double x, double y, double z) {
		// newInstance uses the entity's world-only constructor, so a quake summoned this way has
		// no owner and hurts nothing.
		T entity = (T) ForgeRegistries.ENTITIES.getValue(new ResourceLocation("stygian", name)).newInstance(world);
		return spawn(entity, x, y, z);
	}

	/** A skeleton stands still: the stand-in gives it no AI. */
	protected AbstractSkeleton skeleton(double x, double z) {
		return spawn(new AbstractSkeleton(world), x, 64, z);
	}

	protected <T extends Entity> T spawn(T entity, double x, double y, double z) {
		// Sets position with yaw and pitch 0, which faces the entity toward positive z.
		entity.func_70012_b(x, y, z, 0.0F, 0.0F);
		world.func_72838_d(entity);
		return entity;
	}

	protected static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("stygian", name));
	}

	protected void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			world.func_72835_b();
		}
	}

	protected long count(String text) {
		// Counts matching lines, not matches: a line holding the text twice counts once.
		return events.stream().filter(line -> line.contains(text)).count();
	}
}
