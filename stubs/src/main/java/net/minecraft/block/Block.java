// Stand-in for the engine's Block: a material, whether it fills its cube, and one state.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class Block {
    private static final List<Block> BLOCKS = new ArrayList<>();

    public final Material material;
    public final boolean fullBlock;
    private final String name;
    private final IBlockState defaultState = () -> this;

    public Block(String name, Material material, boolean fullBlock) {
        this.name = name; this.material = material; this.fullBlock = fullBlock;
        BLOCKS.add(this);
    }

    public IBlockState func_176223_P() { return defaultState; }

    /**
     * Gives the block's construction order, unlike the engine's registry id combined with
     * metadata.
     */
    public static int func_176210_f(IBlockState state) { return BLOCKS.indexOf(state.func_177230_c()); }

    @Override
    public String toString() { return name; }
}
