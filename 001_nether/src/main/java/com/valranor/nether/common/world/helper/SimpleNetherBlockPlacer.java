package com.valranor.nether.common.world.helper;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.blockplacer.BlockPlacer;

/**
 * Places the given state as it is, one block per call. Cluster configs share the static instance;
 * the public constructor makes separate ones that behave the same.
 */
public class SimpleNetherBlockPlacer extends BlockPlacer {
    public static final SimpleNetherBlockPlacer field_236447_c_ = new SimpleNetherBlockPlacer();

    public SimpleNetherBlockPlacer() {
    }

    /**
     * Flag 2 sends the change to clients without updating neighbours, as world generation does.
     */
    @Override
    public void func_225567_a_(IWorld worldIn, BlockPos pos, BlockState state, Random random) {
        worldIn.func_180501_a(pos, state, 2);
    }
}
