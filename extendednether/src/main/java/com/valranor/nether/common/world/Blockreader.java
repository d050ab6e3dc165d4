/*
 * Presents a single column of block states as a read-only block view, with only a position's
 * height choosing the state.
 */
package com.valranor.nether.common.world;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.fluid.IFluidState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class Blockreader implements IBlockReader {
    private final BlockState[] states;

    public Blockreader(BlockState[] states) {
        this.states = states;
    }

    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        return null;
    }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        int y = pos.func_177956_o();
        // X and z are ignored and y indexes the array; with a 4-entry array, y=5 or y=-1 falls
        // outside it and gives the default state of Blocks.field_150350_a.
        return y >= 0 && y < this.states.length ? this.states[y] : Blocks.field_150350_a.func_176223_P();
    }

    @Override
    public IFluidState func_204610_c(BlockPos pos) {
        return this.func_180495_p(pos).func_204520_s();
    }
}
