/*
 * Builds each item as a static field when the class loads, hands all ten to Forge's item registry
 * on its register event, and, on the client only, binds each to an inventory model. The four plain
 * items get a model named after their registry name, while the six custom item classes set up
 * their own through initModel. The helmet, leggings and boots share the armor material held as a
 * static field of ItemLunarChestplate, so that class is initialised as soon as the helmet line
 * runs.
 */
package fluke.stygian.block;

import fluke.stygian.Stygian;
import fluke.stygian.block.item.ItemEndHammer;
import fluke.stygian.block.item.ItemEndermiteMeatCooked;
import fluke.stygian.block.item.ItemEndermiteMeatRaw;
import fluke.stygian.block.item.ItemLunarChestplate;
import fluke.stygian.block.item.ItemLunarPickaxe;
import fluke.stygian.block.item.ItemMoonsacredSword;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The mod's items. The ingot comes first: the pickaxe and sword constructors read it as their
 * repair item.
 */
@Mod.EventBusSubscriber(modid = Stygian.MODID)
public class ModBlocks {

	public static final Item endLunarIngot = new Item().func_77655_b("stygian.lunar_ingot").setRegistryName("lunar_ingot");
	// Render index 2 selects the leggings texture layer, 1 the other pieces'.
	public static final Item endLunarHelmet = new ItemArmor(ItemLunarChestplate.LUNAR_ARMOR_MATERIAL, 1, EntityEquipmentSlot.HEAD).func_77655_b("stygian.lunar_helmet").setRegistryName("lunar_helmet");
	/**
	 * Unlike the other three pieces, the chestplate is its own class, so its name, model and
	 * material setup live there.
	 */
	public static final ItemLunarChestplate endLunarChestplate = new ItemLunarChestplate();
	public static final Item endLunarLeggings = new ItemArmor(ItemLunarChestplate.LUNAR_ARMOR_MATERIAL, 2, EntityEquipmentSlot.LEGS).func_77655_b("stygian.lunar_leggings").setRegistryName("lunar_leggings");
	public static final Item endLunarBoots = new ItemArmor(ItemLunarChestplate.LUNAR_ARMOR_MATERIAL, 1, EntityEquipmentSlot.FEET).func_77655_b("stygian.lunar_boots").setRegistryName("lunar_boots");
	public static final ItemEndHammer endHammer = new ItemEndHammer();
	public static final ItemLunarPickaxe lunarPickaxe = new ItemLunarPickaxe();
	public static final ItemMoonsacredSword moonsacredSword = new ItemMoonsacredSword();
	public static final ItemEndermiteMeatRaw endermiteMeatRaw = new ItemEndermiteMeatRaw();
	public static final ItemEndermiteMeatCooked endermiteMeatCooked = new ItemEndermiteMeatCooked();

	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event) {
		// A field left out of this list is still built but never registered, so the tests'
		// item(name) lookups would not find it.
		event.getRegistry().registerAll(endLunarIngot, endLunarHelmet, endLunarChestplate, endLunarLeggings, endLunarBoots,
				endHammer, lunarPickaxe, moonsacredSword, endermiteMeatRaw, endermiteMeatCooked);
	}

	/**
	 * Must only run on the client, since ModelLoader is client code; StygianClient calls it from
	 * the model registry event.
	 */
	@SideOnly(Side.CLIENT)
	public static void initModels() {
		// Metadata 0 with the inventory variant points each item at the item model named by its
		// registry name, which StartTest reads back as stygian:<name>#inventory.
		for (Item item : new Item[]{endLunarIngot, endLunarHelmet, endLunarLeggings, endLunarBoots}) {
			ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
		}
		endLunarChestplate.initModel();
		endHammer.initModel();
		lunarPickaxe.initModel();
		moonsacredSword.initModel();
		endermiteMeatRaw.initModel();
		endermiteMeatCooked.initModel();
	}
}
