// Stand-in for the engine's ItemFood: eating it up shrinks the stack and calls onFoodEaten.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemFood extends Item {
    public ItemFood(int amount, float saturation, boolean isWolfFood) {}

    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving) {
        // This shrinks before onFoodEaten and feeds no one; the engine feeds, then shrinks.
        stack.func_190918_g(1);
        if (entityLiving instanceof EntityPlayer) func_77849_c(stack, worldIn, (EntityPlayer) entityLiving);
        return stack;
    }

    protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player) {}
}
