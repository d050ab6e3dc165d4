// Stand-in for Minecraft 1.15.2: net.minecraft.world.chunk.Chunk, holding only what the mod calls.
package net.minecraft.world.chunk;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.fluid.IFluidState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class Chunk implements IChunk {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    @Override
    public IFluidState func_204610_c(BlockPos pos) {
        return func_180495_p(pos).func_204520_s();
    }

    @Nullable
    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        // This is always null here, unlike Minecraft's chunk, which returns the tile entity stored
        // at the position.
        return null;
    }

    @Nullable
    @Override
    public BlockState func_177436_a(BlockPos pos, BlockState state, boolean isMoving) {
        BlockState old = func_180495_p(pos);
        blocks.put(pos.func_185334_h(), state);
        return old;
    }

    public int func_76625_h() {
        // With no non-air block this returns -1, where Minecraft's chunk returns 0.
        int top = -1;
        for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
            if (!e.getValue().func_196958_f()) {
                top = Math.max(top, e.getKey().func_177956_o() >> 4 << 4);
            }
        }
        return top;
    }
}
