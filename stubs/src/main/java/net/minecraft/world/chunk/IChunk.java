// Stand-in for Minecraft 1.15.2: net.minecraft.world.chunk.IChunk, holding only what the mod calls.
package net.minecraft.world.chunk;

import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public interface IChunk extends IBlockReader {
    @Nullable
    BlockState func_177436_a(BlockPos pos, BlockState state, boolean isMoving);
}
