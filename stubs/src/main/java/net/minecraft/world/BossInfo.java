// Stand-in for the engine's BossInfo: a boss bar's name, fill, colour and style.
package net.minecraft.world;

import net.minecraft.util.text.ITextComponent;

public abstract class BossInfo {
    public enum Color { PURPLE }
    public enum Overlay { NOTCHED_10 }

    private ITextComponent name;
    private float percent = 1.0F;

    /**
     * Colour and overlay are not kept, unlike the engine.
     */
    public BossInfo(ITextComponent name, Color color, Overlay overlay) { this.name = name; }

    public ITextComponent func_186744_e() { return name; }
    public void func_186739_a(ITextComponent name) { this.name = name; }
    public float func_186738_f() { return percent; }
    public void func_186735_a(float percent) { this.percent = percent; }

    /**
     * Ignores the flag.
     */
    public BossInfo func_186741_a(boolean darkenSky) { return this; }
}
