// Stand-in for the engine's RayTraceResult: what a projectile ran into.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class RayTraceResult {
    public enum Type { MISS, BLOCK, ENTITY }

    public final Type field_72313_a;
    public final Entity field_72308_g;
    private final BlockPos blockPos;

    /**
     * Entity hits carry a block position in this stub; the engine's carry none.
     */
    public RayTraceResult(Entity entity) { field_72313_a = Type.ENTITY; field_72308_g = entity; blockPos = new BlockPos(entity); }
    public RayTraceResult(BlockPos pos) { field_72313_a = Type.BLOCK; field_72308_g = null; blockPos = pos; }

    public BlockPos func_178782_a() { return blockPos; }
}
