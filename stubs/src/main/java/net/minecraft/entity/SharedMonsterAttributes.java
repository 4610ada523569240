// Stand-in for the engine's SharedMonsterAttributes.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes {
    public static final IAttribute field_111267_a = new IAttribute(20.0D);
    public static final IAttribute field_111265_b = new IAttribute(32.0D);
    public static final IAttribute field_111266_c = new IAttribute(0.0D);
    public static final IAttribute field_111263_d = new IAttribute(0.7D);
    public static final IAttribute field_111264_e = new IAttribute(2.0D);
    public static final IAttribute field_188791_g = new IAttribute(0.0D);
}
