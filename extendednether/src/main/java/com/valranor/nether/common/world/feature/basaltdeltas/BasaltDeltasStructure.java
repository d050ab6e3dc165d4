package com.valranor.nether.common.world.feature.basaltdeltas;

import com.mojang.datafixers.Dynamic;

import java.util.Random;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.feature.Feature;

/**
 * Sinks a delta into the floor below the start: an oval pool of the config's contents, ringed by
 * the rim block. The pool only goes where it is closed in on every side and below, so it never
 * spills; open spots inside the oval get the rim block instead when the delta has a rim.
 */
public class BasaltDeltasStructure extends Feature<BasaltDeltasFeature> {
    /**
     * UP is not checked. Every target has air above it by the isSurface test, so the pool only
     * needs to be closed on the sides and below.
     */
    private static final Direction[] SIDES = new Direction[] { Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST, Direction.DOWN };

    public BasaltDeltasStructure(Function<Dynamic<?>, ? extends BasaltDeltasFeature> configFactoryIn) {
        super(configFactoryIn);
    }

    @Override
    public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, BasaltDeltasFeature config) {
        BlockPos floor = findFloor(worldIn, pos);
        if (floor == null) {
            return false;
        }

        // Each axis gets its own radius, which makes the pool oval; the rim width is drawn once.
        int radiusX = config.minRadius + rand.nextInt(config.maxRadius - config.minRadius + 1);
        int radiusZ = config.minRadius + rand.nextInt(config.maxRadius - config.minRadius + 1);
        // The guard keeps nextInt from getting a bound below 1. A maxRim of 2 gives a rim 0, 1 or
        // 2 wide.
        int rim = config.maxRim > 0 ? rand.nextInt(config.maxRim + 1) : 0;
        boolean placed = false;

        // The loop spans the bounding box of the outer oval. The checks below skip cells outside
        // it.
        for (int x = -radiusX - rim; x <= radiusX + rim; ++x) {
            for (int z = -radiusZ - rim; z <= radiusZ + rim; ++z) {
                BlockPos target = floor.func_177982_a(x, 0, z);
                // Only the top block of the floor is changed, never one under a roof.
                if (!isSurface(worldIn, target)) continue;

                if (isInOval(x, z, radiusX, radiusZ)) {
                    // Sealing is read from the world as it is now, so cells already changed in
                    // this loop count for their neighbours.
                    if (isSealed(worldIn, target)) {
                        worldIn.func_180501_a(target, config.contents, 2);
                        placed = true;
                    } else if (rim > 0) {
                        worldIn.func_180501_a(target, config.rim, 2);
                        placed = true;
                    }
                } else if (rim > 0 && isInOval(x, z, radiusX + rim, radiusZ + rim)) {
                    worldIn.func_180501_a(target, config.rim, 2);
                    placed = true;
                }
            }
        }

        return placed;
    }

    private static boolean isInOval(int x, int z, int radiusX, int radiusZ) {
        // A radius of 0 would divide by zero below, so such an oval holds only its centre cell.
        if (radiusX <= 0 || radiusZ <= 0) {
            return x == 0 && z == 0;
        }
        // Take radii 3 and 2. Cell (2,1) gives 4/9 + 1/4, about 0.69, so it is inside. Cell (3,1)
        // gives 1.25, so it is not.
        return (double) (x * x) / (radiusX * radiusX) + (double) (z * z) / (radiusZ * radiusZ) <= 1.0D;
    }

    /**
     * A solid block with air right above it.
     */
    private static boolean isSurface(IWorld worldIn, BlockPos pos) {
        return !worldIn.func_180495_p(pos).func_196958_f() && worldIn.func_175623_d(pos.func_177984_a());
    }

    /**
     * True when none of the four sides and the block below is air, so the contents put here have
     * nowhere to flow; a side that already holds the contents counts as closed.
     */
    private static boolean isSealed(IWorld worldIn, BlockPos pos) {
        for (Direction side : SIDES) {
            BlockState state = worldIn.func_180495_p(pos.func_177972_a(side));
            if (state.func_196958_f()) {
                return false;
            }
        }
        return true;
    }

    /**
     * The first solid block with air above it, walking down from the start; null when the walk
     * reaches y 1 first.
     */
    @Nullable
    private static BlockPos findFloor(IWorld worldIn, BlockPos start) {
        BlockPos pos = start;
        // The lowest position tested is y 2.
        while (pos.func_177956_o() > 1) {
            if (isSurface(worldIn, pos)) {
                return pos;
            }
            pos = pos.func_177977_b();
        }
        return null;
    }
}
