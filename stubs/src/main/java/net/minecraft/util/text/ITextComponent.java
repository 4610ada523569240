// Stand-in for the engine's ITextComponent.
package net.minecraft.util.text;

public interface ITextComponent {
    String func_150254_d();
}
