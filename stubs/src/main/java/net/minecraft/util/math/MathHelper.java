// Stand-in for the engine's MathHelper.
package net.minecraft.util.math;

public class MathHelper {
    /**
     * Exact here, where the engine reads sine and cosine from a lookup table, so results may
     * differ slightly.
     */
    public static float func_76126_a(float a) { return (float) Math.sin(a); }
    public static float func_76134_b(float a) { return (float) Math.cos(a); }
    public static double func_181159_b(double y, double x) { return Math.atan2(y, x); }
    public static int func_76128_c(double d) { return (int) Math.floor(d); }
    public static float func_76131_a(float v, float min, float max) { return v < min ? min : v > max ? max : v; }

    public static float func_76142_g(float deg) {
        deg %= 360.0F;
        if (deg >= 180.0F) deg -= 360.0F;
        if (deg < -180.0F) deg += 360.0F;
        return deg;
    }
}
