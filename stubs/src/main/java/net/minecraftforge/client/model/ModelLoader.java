// Stand-in for Forge's ModelLoader: keeps the model named for each item.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
    public static final Map<Item, ModelResourceLocation> CUSTOM_MODELS = new HashMap<>();

    /**
     * Metadata is ignored here, one model per item; Forge keeps one per item and metadata.
     */
    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) { CUSTOM_MODELS.put(item, model); }
}
