// Stand-in for the engine's AbstractSkeleton: a plain undead mob whose arms can be raised.
package net.minecraft.entity.monster;

import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.world.World;

public class AbstractSkeleton extends EntityMob {
    private boolean swingingArms;

    public AbstractSkeleton(World worldIn) {
        super(worldIn);
        func_70105_a(0.6F, 1.99F);
    }

    public boolean func_184725_db() { return swingingArms; }
    public void func_184724_a(boolean swinging) { swingingArms = swinging; }

    @Override
    public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.UNDEAD; }
}
