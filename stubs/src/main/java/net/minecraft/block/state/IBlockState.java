// Stand-in for the engine's IBlockState: the state of a placed block.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IBlockState {
    Block func_177230_c();

    default Material func_185904_a() { return func_177230_c().material; }
    default boolean func_185913_b() { return func_177230_c().fullBlock; }
    /**
     * Non-full blocks get no collision box here, whatever their real shape.
     */
    default AxisAlignedBB func_185890_d(World world, BlockPos pos) { return func_185913_b() ? new AxisAlignedBB(pos) : null; }
}
