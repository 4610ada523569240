// Stand-in for the engine's ItemArmor: a piece of armour of a material for one slot.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.SoundEvent;

public class ItemArmor extends Item {
    private static final int[] MAX_DAMAGE_ARRAY = {13, 15, 16, 11};

    public final EntityEquipmentSlot field_77881_a;
    private final ArmorMaterial material;

    public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
        this.material = material;
        field_77881_a = slot;
        // A hand slot throws here, unlike the engine.
        func_77656_e(MAX_DAMAGE_ARRAY[slot.ordinal() - 2] * material.durability);
    }

    public ArmorMaterial func_82812_d() { return material; }

    /** An engine armour material, made by Forge's EnumHelper. */
    public static class ArmorMaterial {
        private final int durability;

        public ArmorMaterial(String textureName, int durability, int[] reductionAmounts, int enchantability, SoundEvent soundOnEquip, float toughness) { this.durability = durability; }
    }
}
