// Stand-in for the engine's EnumFacing: the directions the mod names.
package net.minecraft.util;

public enum EnumFacing {
    DOWN(0, -1, 0);

    public final int dx, dy, dz;

    EnumFacing(int dx, int dy, int dz) { this.dx = dx; this.dy = dy; this.dz = dz; }
}
