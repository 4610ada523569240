// Stand-in for the engine's TextComponentTranslation: text read from the lang files.
package net.minecraft.util.text;

import net.minecraft.client.resources.I18n;

public class TextComponentTranslation implements ITextComponent {
    private final String key;
    private final Object[] args;

    public TextComponentTranslation(String key, Object... args) { this.key = key; this.args = args; }

    public String func_150254_d() { return I18n.func_135052_a(key, args); }
}
