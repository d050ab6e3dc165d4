// Stand-in for Minecraft 1.15.2: net.minecraft.block.BushBlock, holding only what the mod calls.
package net.minecraft.block;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;

/**
 * Always false here; vanilla returns true for grass, dirt and farmland.
 */
public class BushBlock extends Block {
    protected BushBlock(Block.Properties properties) {
        super(properties);
    }

    protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return false;
    }

    @Override
    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        BlockPos below = pos.func_177977_b();
        return this.func_200014_a_(worldIn.func_180495_p(below), worldIn, below);
    }
}
