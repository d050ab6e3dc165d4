// Stand-in for Minecraft 1.15.2: net.minecraft.block.IBucketPickupHandler, holding only what the mod calls.
package net.minecraft.block;

import net.minecraft.fluid.Fluid;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public interface IBucketPickupHandler {
    Fluid func_204508_a(IWorld worldIn, BlockPos pos, BlockState state);
}
