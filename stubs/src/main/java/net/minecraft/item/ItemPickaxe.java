// Stand-in for the engine's ItemPickaxe: a tool of a tool material that wears by two a hit.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;

public class ItemPickaxe extends Item {
    private final Item.ToolMaterial material;

    public ItemPickaxe(Item.ToolMaterial material) {
        this.material = material;
        func_77656_e(material.func_77997_a());
        attackDamage = 1.0F + material.func_78000_c();
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        stack.func_77972_a(2, attacker);
        return true;
    }

    /**
     * An empty repair item matches here, unlike the engine.
     */
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) { return material.getRepairItemStack().func_77973_b() == repair.func_77973_b(); }
}
