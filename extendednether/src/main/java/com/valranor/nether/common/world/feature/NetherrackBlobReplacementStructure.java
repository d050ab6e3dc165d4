/*
 * Replaces a randomly sized region of one block type with another, centred on the first matching
 * block found in a column at pos. The placement method searches down the column for the default
 * state of config.target's block and gives up if none is found. It then draws a reach for each
 * axis between the config's min and max, walks the positions from BlockPosHelper.func_239583_a_
 * around the found block, and swaps each position still holding that default state for
 * config.state. It returns whether any block was changed.
 */
package com.valranor.nether.common.world.feature;

import com.valranor.nether.common.world.helper.BlockPosHelper;
import com.valranor.nether.common.world.helper.MutableHelper;
import com.mojang.datafixers.Dynamic;

import java.util.Random;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3i;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.feature.Feature;

public class NetherrackBlobReplacementStructure extends Feature<NetherrackBlobReplacementFeature> {
    public NetherrackBlobReplacementStructure(Function<Dynamic<?>, ? extends NetherrackBlobReplacementFeature> configFactoryIn) {
        super(configFactoryIn);
    }

    @Override
    public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, NetherrackBlobReplacementFeature config) {
        Block block = config.target.func_177230_c();
        BlockPos foundPos = findTarget(worldIn, new MutableHelper(pos).mutableCopy(Direction.Axis.Y, 1, worldIn.func_217301_I() - 1), block);
        // With no target in the column, nothing is placed and the feature reports failure.
        if (foundPos == null) return false;

        Vec3i reach = randomReach(rand, config);
        // The largest of the three reaches, for example 4 for a reach of (2, 4, 3). The loop below
        // stops at the first position whose func_218139_n distance from foundPos is greater than
        // that, and never visits the positions after it.
        int maxDistance = Math.max(reach.func_177958_n(), Math.max(reach.func_177956_o(), reach.func_177952_p()));

        boolean replaced = false;
        for(BlockPos blockPos : BlockPosHelper.func_239583_a_(foundPos, reach.func_177958_n(), reach.func_177956_o(), reach.func_177952_p())) {
            if (blockPos.func_218139_n(foundPos) > maxDistance) break;

            BlockState state = worldIn.func_180495_p(blockPos);
            // Only the block's default state counts, so other states of the same block are left
            // alone.
            if (state == block.func_176223_P()) {
                this.func_202278_a(worldIn, blockPos, config.state);
                replaced = true;
            }
        }
        return replaced;
    }

    @Nullable
    private static BlockPos findTarget(IWorld worldIn, BlockPos.Mutable mutable, Block block) {
        // The scan stops once y reaches 1, so y 1 and below are never examined. On a match it
        // returns the same mutable object it was stepping.
        while (mutable.func_177956_o() > 1) {
            BlockState state = worldIn.func_180495_p(mutable);
            if (state == block.func_176223_P()) {
                return mutable;
            }

            mutable.func_189536_c(Direction.DOWN);
        }

        return null;
    }

    /**
     * Each axis is uniform over min..max inclusive: a min of 1 and a max of 3 give 1 + nextInt(3),
     * which is 1 to 3. If max is below min on any axis, the bound is at most zero and nextInt
     * throws.
     */
    private static Vec3i randomReach(Random rand, NetherrackBlobReplacementFeature config) {
        return new Vec3i(
                config.minReachPos.func_177958_n() + rand.nextInt(config.maxReachPos.func_177958_n() - config.minReachPos.func_177958_n() + 1),
                config.minReachPos.func_177956_o() + rand.nextInt(config.maxReachPos.func_177956_o() - config.minReachPos.func_177956_o() + 1),
                config.minReachPos.func_177952_p() + rand.nextInt(config.maxReachPos.func_177952_p() - config.minReachPos.func_177952_p() + 1));
    }
}
