// Stand-in for the engine's WorldServer: the server's world.
package net.minecraft.world;

import net.minecraft.util.EnumParticleTypes;

public class WorldServer extends World {
    public WorldServer() { super(false); }

    /**
     * Sends nothing here; the engine sends the particles to nearby players.
     */
    public void func_175739_a(EnumParticleTypes particle, double x, double y, double z, int count, double offX, double offY, double offZ, double speed, int... params) {}
}
