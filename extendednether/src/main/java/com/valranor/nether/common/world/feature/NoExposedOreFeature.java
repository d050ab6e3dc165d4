/*
 * Scatters single blocks around a position and never places one next to a spot that checkAir
 * reports. The placement method makes a random number of attempts, at most config.size, each at a
 * random offset from pos. It sets config.state only where the filler predicate accepts the current
 * state and no neighbour passes func_196958_f. It returns true whether or not anything was placed.
 */
package com.valranor.nether.common.world.feature;

import com.mojang.datafixers.Dynamic;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.feature.Feature;

public class NoExposedOreFeature extends Feature<NetherOreFeatureConfig> {
    public NoExposedOreFeature(Function<Dynamic<?>, ? extends NetherOreFeatureConfig> configFactoryIn) {
        super(configFactoryIn);
    }

    @Override
    public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, NetherOreFeatureConfig config) {
        // The count is between 0 and size inclusive, so a size of 4 gives 0 to 4 attempts.
        int count = rand.nextInt(config.size + 1);
        BlockPos.Mutable mutable = new BlockPos.Mutable();
        for (int j = 0; j < count; j++) {
            // The spread grows with the attempt index and is capped at 7: attempt 0 always lands
            // on pos itself, and attempt 9 may move up to 7 blocks on each axis.
            this.getStartPos(mutable, rand, pos, Math.min(j, 7));
            if (config.target.getTargetBlock().test(worldIn.func_180495_p(mutable)) && !this.checkAir(worldIn, mutable)) {
                worldIn.func_180501_a(mutable, config.state, 2);
            }
        }
        return true;
    }

    private void getStartPos(BlockPos.Mutable mutable,
                             Random rand,
                             BlockPos pos, int size) {
        int x = this.randomCoord(rand, size);
        int y = this.randomCoord(rand, size);
        int z = this.randomCoord(rand, size);
        mutable.func_189533_g(pos).func_196234_d(x, y, z);
    }

    private int randomCoord(Random rand, int size) {
        // The difference of two floats from [0, 1) lies in (-1, 1), which biases results toward 0;
        // after scaling by size 3 and rounding, it gives -3 to 3.
        return Math.round((rand.nextFloat() - rand.nextFloat()) * size);
    }

    private boolean checkAir(IWorld worldIn, BlockPos pos) {
        BlockPos.Mutable mutable = new BlockPos.Mutable();

        // Checks all six neighbours and stops at the first one that passes func_196958_f.
        for(Direction direction : Direction.values()) {
            mutable.func_189533_g(pos).func_189536_c(direction);
            if (worldIn.func_180495_p(mutable).func_196958_f()) {
                return true;
            }
        }

        return false;
    }
}
