// Stand-in for the engine's IAttribute: a named attribute with its default value.
package net.minecraft.entity.ai.attributes;

public class IAttribute {
    final double defaultValue;

    public IAttribute(double defaultValue) { this.defaultValue = defaultValue; }
}
