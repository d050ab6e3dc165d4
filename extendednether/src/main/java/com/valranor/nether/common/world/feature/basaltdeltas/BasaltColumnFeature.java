package com.valranor.nether.common.world.feature.basaltdeltas;

import com.valranor.nether.core.registries.common.NetherBlocks;
import com.mojang.datafixers.Dynamic;

import java.util.Random;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.feature.Feature;

/**
 * Raises a cluster of basalt columns from the floor below the start, through air and lava. The
 * centre column is the tallest; columns further out get shorter.
 */
public class BasaltColumnFeature extends Feature<ColumnConfig> {
    public BasaltColumnFeature(Function<Dynamic<?>, ? extends ColumnConfig> configFactoryIn) {
        super(configFactoryIn);
    }

    @Override
    public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, ColumnConfig config) {
        // A start inside solid rock is dropped; the placement tries elsewhere next time.
        if (!canReplace(worldIn.func_180495_p(pos))) {
            return false;
        }

        // Passing the start's own height as the step limit lets the walk go on until y 1 ends it.
        BlockPos floor = findFloor(worldIn, pos, pos.func_177956_o());
        if (floor == null) {
            return false;
        }

        // Both ranges are inclusive. nextInt needs a positive bound, so a max below its min throws
        // here. A reach of 2..4 gives nextInt(3).
        int reach = config.minReach + rand.nextInt(config.maxReach - config.minReach + 1);
        int height = config.minHeight + rand.nextInt(config.maxHeight - config.minHeight + 1);
        BlockState basalt = NetherBlocks.BASALT.get().func_176223_P();
        boolean placed = false;

        for (int x = -reach; x <= reach; ++x) {
            for (int z = -reach; z <= reach; ++z) {
                // Only cells within a rough circle around the centre get a column.
                int distanceSq = x * x + z * z;
                // The +1 rounds the circle out. With reach 2, cell (2,1) at 5 is kept and (2,2) at
                // 8 is dropped. With height 5, a column at distance 2 gets 3 or 2 blocks.
                if (distanceSq > reach * reach + 1) continue;

                // Each ring out loses about one block of height, plus up to one at random; every
                // column keeps at least one block.
                int columnHeight = Math.max(1, height - (int) Math.sqrt(distanceSq) - rand.nextInt(2));
                // A neighbouring column may stand up to 3 blocks higher or lower than the centre.
                BlockPos columnBase = findFloor(worldIn, floor.func_177982_a(x, 3, z), 6);
                // A missing floor in that 7-block window skips only this cell; the other columns
                // still grow.
                if (columnBase == null) continue;

                // columnBase is the replaceable block resting on the ground, so the column starts
                // in it.
                for (int y = 0; y < columnHeight; ++y) {
                    BlockPos columnPos = columnBase.func_177982_a(0, y, 0);
                    // A ceiling ends the column early.
                    if (!canReplace(worldIn.func_180495_p(columnPos))) break;

                    worldIn.func_180501_a(columnPos, basalt, 2);
                    placed = true;
                }
            }
        }

        // False when nothing was placed, for example when every cell had no floor or hit a ceiling
        // at once.
        return placed;
    }

    /**
     * Walks down at most maxSteps blocks from start and returns the first air or lava position
     * that stands on solid ground, or null when none is found above y 1.
     */
    @Nullable
    private static BlockPos findFloor(IWorld worldIn, BlockPos start, int maxSteps) {
        BlockPos pos = start;
        // The lowest position tested is y 2, with y 1 as its ground.
        for (int step = 0; step <= maxSteps && pos.func_177956_o() > 1; ++step) {
            if (canReplace(worldIn.func_180495_p(pos)) && !canReplace(worldIn.func_180495_p(pos.func_177977_b()))) {
                return pos;
            }
            pos = pos.func_177977_b();
        }
        return null;
    }

    /**
     * Columns grow through air and lava, so they rise out of lava lakes too.
     */
    private static boolean canReplace(BlockState state) {
        return state.func_196958_f() || state.func_177230_c() == Blocks.field_150353_l;
    }
}
