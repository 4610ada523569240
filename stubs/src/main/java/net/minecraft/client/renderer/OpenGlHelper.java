// Stand-in for the engine's OpenGlHelper: GL calls do nothing here.
package net.minecraft.client.renderer;

public class OpenGlHelper {
    public static int field_77476_b = 1;

    public static void func_77475_a(int target, float x, float y) {}
}
