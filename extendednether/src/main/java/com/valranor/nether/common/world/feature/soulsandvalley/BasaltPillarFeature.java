/*
 * Builds a basalt column from pos by placing NetherBlocks.BASALT at columnPos and stepping it with
 * Direction.DOWN while func_175623_d holds, dressing the four sides of each level as it goes. Each
 * side keeps getting basalt until stopOrPlaceBasalt fails once for it. After the column, each side
 * of the last placed block gets basalt on a coin flip, and a 7x7 patch around the stopping
 * position gets scattered basalt that may sink a few steps.
 */
package com.valranor.nether.common.world.feature.soulsandvalley;

import com.valranor.nether.core.registries.common.NetherBlocks;
import com.mojang.datafixers.Dynamic;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public class BasaltPillarFeature extends Feature<NoFeatureConfig> {
    public BasaltPillarFeature(Function<Dynamic<?>, ? extends NoFeatureConfig> configFactoryIn) {
        super(configFactoryIn);
    }

    /**
     * Returns false and places nothing when pos fails func_175623_d or pos.func_177984_a() passes
     * it; past that check it always returns true.
     */
    @Override
    public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, NoFeatureConfig config) {
        if (!worldIn.func_175623_d(pos) || worldIn.func_175623_d(pos.func_177984_a())) {
            return false;
        }

        BlockPos.Mutable columnPos = new BlockPos.Mutable(pos);
        BlockPos.Mutable neighbourPos = new BlockPos.Mutable(pos);
        // Each flag is tested with && before the call, so once a side's roll fails, no lower level
        // gets basalt on that side.
        boolean isPillarNorth = true;
        boolean isPillarSouth = true;
        boolean isPillarWest = true;
        boolean isPillarEast = true;

        while(worldIn.func_175623_d(columnPos)) {
            // Returns at once, skipping the cap and the scatter and keeping the blocks already
            // placed.
            if (World.func_189509_E(columnPos)) {
                return true;
            }

            worldIn.func_180501_a(columnPos, NetherBlocks.BASALT.get().func_176223_P(), 2);
            isPillarNorth = isPillarNorth && this.stopOrPlaceBasalt(worldIn, rand, neighbourPos.func_189533_g(columnPos).func_189536_c(Direction.NORTH));
            isPillarSouth = isPillarSouth && this.stopOrPlaceBasalt(worldIn, rand, neighbourPos.func_189533_g(columnPos).func_189536_c(Direction.SOUTH));
            isPillarWest = isPillarWest && this.stopOrPlaceBasalt(worldIn, rand, neighbourPos.func_189533_g(columnPos).func_189536_c(Direction.WEST));
            isPillarEast = isPillarEast && this.stopOrPlaceBasalt(worldIn, rand, neighbourPos.func_189533_g(columnPos).func_189536_c(Direction.EAST));
            columnPos.func_189536_c(Direction.DOWN);
        }

        // The loop exits one step past the last basalt placed, so this steps back onto it;
        // reaching here means at least one block was placed.
        columnPos.func_189536_c(Direction.UP);
        this.tryPlaceBasalt(worldIn, rand, neighbourPos.func_189533_g(columnPos).func_189536_c(Direction.NORTH));
        this.tryPlaceBasalt(worldIn, rand, neighbourPos.func_189533_g(columnPos).func_189536_c(Direction.SOUTH));
        this.tryPlaceBasalt(worldIn, rand, neighbourPos.func_189533_g(columnPos).func_189536_c(Direction.WEST));
        this.tryPlaceBasalt(worldIn, rand, neighbourPos.func_189533_g(columnPos).func_189536_c(Direction.EAST));
        columnPos.func_189536_c(Direction.DOWN);
        BlockPos.Mutable scatterPos = new BlockPos.Mutable();

        // Scatter basalt around the pillar base, thinning out towards the corners
        for(int xOffset = -3; xOffset < 4; ++xOffset) {
            for(int zOffset = -3; zOffset < 4; ++zOffset) {
                // offsetProduct 0 passes every roll because nextInt(10) is always below 10, 9
                // passes only on a roll of 0, and 10 or more never passes.
                int offsetProduct = MathHelper.func_76130_a(xOffset) * MathHelper.func_76130_a(zOffset);
                if (rand.nextInt(10) < 10 - offsetProduct) {
                    scatterPos.func_189533_g(columnPos.func_177982_a(xOffset, 0, zOffset));
                    // The counter reaches 0 after the third step and breaks, so scatterPos moves
                    // down at most three times.
                    int sinkLimit = 3;

                    while(worldIn.func_175623_d(neighbourPos.func_189533_g(scatterPos).func_189536_c(Direction.DOWN))) {
                        scatterPos.func_189536_c(Direction.DOWN);
                        if (--sinkLimit <= 0) {
                            break;
                        }
                    }

                    // The loop can stop on the limit while the position below still passes
                    // func_175623_d; this check skips placing in that case.
                    if (!worldIn.func_175623_d(neighbourPos.func_189533_g(scatterPos).func_189536_c(Direction.DOWN))) {
                        worldIn.func_180501_a(scatterPos, NetherBlocks.BASALT.get().func_176223_P(), 2);
                    }
                }
            }
        }

        return true;
    }

    private void tryPlaceBasalt(IWorld worldIn, Random rand, BlockPos pos) {
        if (rand.nextBoolean()) {
            worldIn.func_180501_a(pos, NetherBlocks.BASALT.get().func_176223_P(), 2);
        }
    }

    /**
     * Places basalt and returns true on 9 of 10 rolls; a roll of 0 places nothing and returns
     * false.
     */
    private boolean stopOrPlaceBasalt(IWorld worldIn, Random rand, BlockPos pos) {
        if (rand.nextInt(10) != 0) {
            worldIn.func_180501_a(pos, NetherBlocks.BASALT.get().func_176223_P(), 2);
            return true;
        } else {
            return false;
        }
    }
}
