// Stand-in for the engine's ItemStack: an item, a count and its damage.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(null, 0);

    private final Item item;
    private int count, itemDamage;

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }

    public Item func_77973_b() { return item; }
    public boolean func_190926_b() { return item == null || count <= 0; }
    public int func_190916_E() { return count; }
    public void func_190918_g(int amount) { count -= amount; }
    public int func_77952_i() { return itemDamage; }

    /** Wears the item; past its durability it breaks. */
    public void func_77972_a(int amount, EntityLivingBase entityIn) {
        // No Unbreaking or creative-mode exemption here, unlike the engine.
        if (item.func_77612_l() <= 0) return;
        itemDamage += amount;
        if (itemDamage > item.func_77612_l()) {
            func_190918_g(1);
            itemDamage = 0;
        }
    }
}
