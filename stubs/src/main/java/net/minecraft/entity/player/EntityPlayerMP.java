// Stand-in for the engine's EntityPlayerMP: the player on the server.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    public EntityPlayerMP(World worldIn) { super(worldIn); }
}
