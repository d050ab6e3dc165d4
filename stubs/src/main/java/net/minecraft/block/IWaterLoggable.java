// Stand-in for Minecraft 1.15.2: net.minecraft.block.IWaterLoggable, holding only what the mod calls.
package net.minecraft.block;

import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

public interface IWaterLoggable extends IBucketPickupHandler, ILiquidContainer {
    default boolean func_204510_a(IBlockReader worldIn, BlockPos pos, BlockState state, Fluid fluidIn) {
        return !state.func_177229_b(BlockStateProperties.field_208198_y) && fluidIn == Fluids.field_204546_a;
    }

    default boolean func_204509_a(IWorld worldIn, BlockPos pos, BlockState state, IFluidState fluidStateIn) {
        if (!func_204510_a(worldIn, pos, state, fluidStateIn.func_206886_c())) return false;
        // Unlike vanilla, this also writes on the client and schedules no fluid tick afterwards.
        worldIn.func_180501_a(pos, state.func_206870_a(BlockStateProperties.field_208198_y, true), 3);
        return true;
    }

    default Fluid func_204508_a(IWorld worldIn, BlockPos pos, BlockState state) {
        if (!state.func_177229_b(BlockStateProperties.field_208198_y)) return Fluids.field_204541_a;
        worldIn.func_180501_a(pos, state.func_206870_a(BlockStateProperties.field_208198_y, false), 3);
        return Fluids.field_204546_a;
    }
}
