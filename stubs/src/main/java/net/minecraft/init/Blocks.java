// Stand-in for the engine's Blocks: the blocks the stand-in world is built of.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
    public static final Block field_150350_a = new Block("air", Material.field_151579_a, false);
    public static final Block field_150348_b = new Block("stone", Material.field_151576_e, true);
    public static final Block field_150355_j = new Block("water", Material.field_151586_h, false);
    public static final Block field_150329_H = new Block("tallgrass", Material.field_151585_k, false);
}
