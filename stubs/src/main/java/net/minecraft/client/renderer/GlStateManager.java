// Stand-in for the engine's GlStateManager: GL state calls do nothing here.
package net.minecraft.client.renderer;

public class GlStateManager {
    public enum SourceFactor { SRC_ALPHA }
    public enum DestFactor { ONE_MINUS_SRC_ALPHA }

    public static void func_179147_l() {}
    public static void func_179084_k() {}
    public static void func_179140_f() {}
    public static void func_179145_e() {}
    public static void func_187401_a(SourceFactor src, DestFactor dst) {}
    public static void func_179131_c(float r, float g, float b, float a) {}
    public static void func_179152_a(float x, float y, float z) {}
}
