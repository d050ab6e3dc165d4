// Stand-in for Minecraft 1.15.2: net.minecraft.block.ILiquidContainer, holding only what the mod calls.
package net.minecraft.block;

import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.IFluidState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

public interface ILiquidContainer {
    boolean func_204510_a(IBlockReader worldIn, BlockPos pos, BlockState state, Fluid fluidIn);

    boolean func_204509_a(IWorld worldIn, BlockPos pos, BlockState state, IFluidState fluidStateIn);
}
