// Stand-in for the engine's IAttributeInstance: an attribute's base value, with no modifiers.
package net.minecraft.entity.ai.attributes;

public class IAttributeInstance {
    private double baseValue;

    public IAttributeInstance(IAttribute attribute) { baseValue = attribute.defaultValue; }

    public void func_111128_a(double value) { baseValue = value; }
    public double func_111126_e() { return baseValue; }
}
