package com.valranor.nether.common.world.surfacebuilder;

import com.mojang.datafixers.Dynamic;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;

/**
 * Buries every floor of a soul sand valley column under a thick layer: the top state on the first
 * block, then the under state, or the underwater state throughout where the floor lies under lava.
 * Columns with high surface noise get a layer twice as deep, which makes dunes.
 */
public class SoulSandValleySurfaceBuilder extends SurfaceBuilder<SurfaceBuilderConfig> {
    public SoulSandValleySurfaceBuilder(Function<Dynamic<?>, ? extends SurfaceBuilderConfig> configFactory) {
        super(configFactory);
    }

    @Override
    public void func_205610_a_(Random random, IChunk chunkIn, Biome biomeIn, int x, int z, int startHeight, double noise, BlockState defaultBlock, BlockState defaultFluid, int seaLevel, long seed, SurfaceBuilderConfig config) {
        // 3 to 5 blocks, doubled where the noise is above 1.
        int depth = 3 + random.nextInt(3);
        // Strictly above 1, so noise of exactly 1 keeps the plain depth. Example: nextInt gives 2,
        // depth 5, doubled to 10.
        if (noise > 1.0D) {
            depth *= 2;
        }

        Block stone = defaultBlock.func_177230_c();
        Block fluid = defaultFluid.func_177230_c();
        BlockPos.Mutable pos = new BlockPos.Mutable();
        // -1 right below open space, otherwise the number of under blocks still to lay; starting
        // at 0 leaves the roof alone.
        int remaining = 0;
        boolean underFluid = false;

        for (int y = startHeight; y >= 0; --y) {
            pos.func_181079_c(x, y, z);
            BlockState state = chunkIn.func_180495_p(pos);
            Block block = state.func_177230_c();

            // The lowest block of an open or fluid run decides underFluid, and the floor is the
            // first default block below that run.
            if (state.func_196958_f() || block == fluid) {
                remaining = -1;
                underFluid = block == fluid;
            } else if (block != stone) {
                remaining = 0;
            } else if (remaining == -1) {
                chunkIn.func_177436_a(pos, underFluid ? config.func_204110_c() : config.func_204108_a(), false);
                remaining = depth;
            } else if (remaining > 0) {
                // A floor gets depth + 1 blocks in all. Depth 5 under air is 1 top and 5 under
                // blocks; under lava it is 6 underwater blocks.
                chunkIn.func_177436_a(pos, underFluid ? config.func_204110_c() : config.func_204109_b(), false);
                --remaining;
            }
        }
    }
}
