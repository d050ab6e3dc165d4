// Stand-in for Minecraft 1.15.2: net.minecraft.block.FireBlock, holding only what the mod calls.
package net.minecraft.block;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class FireBlock extends Block {
    protected FireBlock(Block.Properties properties) {
        super(properties);
    }

    /**
     * This always returns the default state, while Minecraft sets burning sides from neighbours.
     */
    public BlockState func_196448_a(IBlockReader worldIn, BlockPos pos) {
        return this.func_176223_P();
    }
}
