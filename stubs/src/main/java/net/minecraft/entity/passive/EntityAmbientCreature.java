// Stand-in for the engine's EntityAmbientCreature.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/**
 * Adds nothing; the engine's version refuses leashes.
 */
public abstract class EntityAmbientCreature extends EntityLiving {
    public EntityAmbientCreature(World worldIn) { super(worldIn); }
}
