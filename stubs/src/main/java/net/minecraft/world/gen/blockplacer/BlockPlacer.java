// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.blockplacer.BlockPlacer, holding only what the mod calls.
package net.minecraft.world.gen.blockplacer;

import java.util.Random;
import net.minecraft.block.BlockState;
import net.minecraft.util.IDynamicSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public abstract class BlockPlacer implements IDynamicSerializable {
    protected final BlockPlacerType<?> field_227258_a_;

    protected BlockPlacer(BlockPlacerType<?> type) {
        this.field_227258_a_ = type;
    }

    public abstract void func_225567_a_(IWorld world, BlockPos pos, BlockState state, Random rand);
}
