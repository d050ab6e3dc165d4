package com.valranor.nether.common.world.helper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.BlockPos;

public class BlockPosHelper {
    /**
     * Every position in the box that reaches rangeX, rangeY and rangeZ blocks from the centre on
     * each axis, in order of rising Manhattan distance from the centre. The centre comes first;
     * positions at the same distance come in x, then y order, the positive z offset before the
     * negative one. Callers may stop at the first position that is too far, because every later
     * one is at least as far.
     */
    public static Iterable<BlockPos> func_239583_a_(BlockPos center, int rangeX, int rangeY, int rangeZ) {
        List<BlockPos> positions = new ArrayList<>();
        // The farthest corner is at this Manhattan distance. For ranges 1, 1, 1 that is 3, and the
        // box holds 27 positions.
        int maxDistance = rangeX + rangeY + rangeZ;

        for (int distance = 0; distance <= maxDistance; ++distance) {
            for (int x = -rangeX; x <= rangeX; ++x) {
                int restX = distance - Math.abs(x);
                if (restX < 0) continue;

                for (int y = -rangeY; y <= rangeY; ++y) {
                    int restY = restX - Math.abs(y);
                    // The z offset is fixed by the distance left over: +restY and -restY, or 0.
                    if (restY < 0 || restY > rangeZ) continue;

                    positions.add(center.func_177982_a(x, y, restY));
                    if (restY != 0) {
                        positions.add(center.func_177982_a(x, y, -restY));
                    }
                }
            }
        }

        // The list is built in full, so all (2rangeX+1)(2rangeY+1)(2rangeZ+1) positions exist
        // before the caller reads the first one.
        return positions;
    }
}
