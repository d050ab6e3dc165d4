package com.valranor.nether.common.helper;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.util.math.BlockPos;

/**
 * Shares its name with the world.helper class it delegates to, hence the fully qualified call.
 */
public class BlockPosHelper {
    /**
     * The first position that passes the test, searching the box that reaches horizontal blocks
     * along x and z and vertical blocks along y from pos, nearest first (the order of
     * world.helper.BlockPosHelper.func_239583_a_, so pos itself is tested first). Empty when no
     * position in the box passes.
     */
    public static Optional<BlockPos> findClosest(BlockPos pos, int horizontal, int vertical, Predicate<BlockPos> condition) {
        // horizontal is passed for both x and z. For example, horizontal 2 and vertical 1 give 5 *
        // 3 * 5 = 75 positions.
        for (BlockPos blockpos : com.valranor.nether.common.world.helper.BlockPosHelper.func_239583_a_(pos, horizontal, vertical, horizontal)) {
            if (condition.test(blockpos)) {
                return Optional.of(blockpos);
            }
        }

        return Optional.empty();
    }
}
