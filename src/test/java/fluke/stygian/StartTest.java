/*
 * Checks in one pass that loading the mod registered every item with a model and texture, each
 * sound under its field name, each entity under its name, and the endersent's spawn entry. Items
 * are checked through ModelLoader's custom model map and the bundled item model JSON; entities by
 * summoning each registry name and comparing the class that comes back.
 */
package fluke.stygian;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fluke.stygian.entity.EntityEndersent;
import fluke.stygian.entity.EntityLunarZorp;
import fluke.stygian.entity.EntityPix;
import fluke.stygian.entity.EntitySkipper;
import fluke.stygian.entity.EntitySlush;
import fluke.stygian.entity.projectiles.EntityEndersentQuake;
import fluke.stygian.entity.projectiles.EntityPlayerQuake;
import fluke.stygian.entity.projectiles.EntitySnarelingBall;
import fluke.stygian.util.ModSounds;

import java.lang.reflect.Field;
import java.util.Scanner;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Biomes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.jupiter.api.Test;

class StartTest extends WorldTest {

	@Test
	void loadingRegistersEachItemWithItsModelEachSoundEachEntityAndTheEndersentSpawn() throws IllegalAccessException {
		for (String name : new String[]{"lunar_ingot", "lunar_helmet", "lunar_chestplate", "lunar_leggings", "lunar_boots", "end_hammer",
				"lunar_pickaxe", "moonsacred_sword", "endermite_meat_raw", "endermite_meat_cooked"}) {
			// String.valueOf turns a missing map entry into the text null, so an item with no
			// model fails with its own name as the message.
			assertEquals("stygian:" + name + "#inventory", String.valueOf(ModelLoader.CUSTOM_MODELS.get(item(name))), name);
			// Reads the item model's layer0 texture with a regex, then checks the PNG exists; a
			// layer0 of stygian:items/x would need /assets/stygian/textures/items/x.png.
			try (Scanner model = new Scanner(StartTest.class.getResourceAsStream("/assets/stygian/models/item/" + name + ".json"), "UTF-8")) {
				assertNotNull(model.findWithinHorizon("\"layer0\": \"stygian:([^\"]+)\"", 0), name);
				assertNotNull(StartTest.class.getResource("/assets/stygian/textures/" + model.match().group(1) + ".png"), name);
			}
		}
		Field[] sounds = ModSounds.class.getFields();
		// getFields sees only public fields, so this counts the static sounds; adding one without
		// updating fifteen fails here.
		assertEquals(15, sounds.length);
		for (Field field : sounds) {
			SoundEvent sound = (SoundEvent) field.get(null);
			assertSame(sound, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("stygian", field.getName())));
			assertEquals("stygian:" + field.getName(), sound.func_187503_a().toString());
		}
		Object[][] entities = {{"endersent", EntityEndersent.class}, {"pix", EntityPix.class}, {"lunar_zorp", EntityLunarZorp.class},
				{"skipper", EntitySkipper.class}, {"slush", EntitySlush.class}, {"snareling_ball", EntitySnarelingBall.class},
				{"endersent_quake", EntityEndersentQuake.class}, {"player_quake", EntityPlayerQuake.class}};
		for (Object[] entity : entities) {
			// Summoning by registry name proves each name maps to the expected class, not just
			// that some entity was made.
			assertSame(entity[1], summon((String) entity[0], 0.5, 64, 0.5).getClass());
		}
		// Mirrors the addSpawn call in Stygian: any positive weight, with minimum and maximum
		// group sizes both 1.
		assertTrue(Biomes.field_76779_k.func_76747_a(EnumCreatureType.MONSTER).stream().anyMatch(entry -> entry.field_76300_b == EntityEndersent.class
				&& entry.field_76292_a > 0 && entry.field_76301_c == 1 && entry.field_76299_d == 1));
	}
}
