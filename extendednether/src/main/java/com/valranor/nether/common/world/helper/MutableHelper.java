package com.valranor.nether.common.world.helper;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

/**
 * Wraps a position and hands out mutable copies of it.
 */
public class MutableHelper {
    private final BlockPos pos;

    public MutableHelper(BlockPos pos) {
        this.pos = pos;
    }

    /**
     * Returns a new mutable copy of the position with the coordinate on the given axis clamped to
     * min..max; the other two coordinates are kept. The wrapped position is never changed.
     */
    public BlockPos.Mutable mutableCopy(Direction.Axis axis, int min, int max) {
        int x = this.pos.func_177958_n();
        int y = this.pos.func_177956_o();
        int z = this.pos.func_177952_p();
        if (axis == Direction.Axis.X) {
            x = clamp(x, min, max);
        } else if (axis == Direction.Axis.Y) {
            y = clamp(y, min, max);
        } else {
            // Any other axis value lands here, a null one included, so z is the coordinate
            // clamped.
            z = clamp(z, min, max);
        }
        return new BlockPos.Mutable(new BlockPos(x, y, z));
    }

    /**
     * Example: clamp(70, 0, 64) gives 64. If min exceeds max, values below min give min and all
     * others give max.
     */
    private static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}
