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
 * Covers every floor of a nether forest column, not only the highest one: a floor open to the air
 * gets the top state (the nylium) over a few blocks of the under state, and a floor under lava gets
 * the underwater state (the wart block) instead, since nylium needs air above it.
 */
public class NetherForestSurfaceBuilder extends SurfaceBuilder<SurfaceBuilderConfig> {
    public NetherForestSurfaceBuilder(Function<Dynamic<?>, ? extends SurfaceBuilderConfig> configFactory) {
        super(configFactory);
    }

    @Override
    public void func_205610_a_(Random random, IChunk chunkIn, Biome biomeIn, int x, int z, int startHeight, double noise, BlockState defaultBlock, BlockState defaultFluid, int seaLevel, long seed, SurfaceBuilderConfig config) {
        // The under layer is 1 to 3 blocks deep, deeper where the surface noise is high.
        int depth = Math.max(1, Math.min(3, (int) (noise / 3.0D + 2.0D + random.nextDouble() * 0.25D)));
        // Example: noise 0 gives 2.0 to 2.25, so depth 2; noise 3 gives 3; noise -6 gives 0,
        // raised to 1. Blocks are matched by Block, so any state counts.
        Block stone = defaultBlock.func_177230_c();
        Block fluid = defaultFluid.func_177230_c();
        BlockPos.Mutable pos = new BlockPos.Mutable();
        // -1 right below open space, otherwise the number of under blocks still to lay. It starts
        // at 0, so the solid roof at the top of the column is left alone.
        int remaining = 0;
        boolean underFluid = false;

        for (int y = startHeight; y >= 0; --y) {
            pos.func_181079_c(x, y, z);
            BlockState state = chunkIn.func_180495_p(pos);
            Block block = state.func_177230_c();

            if (state.func_196958_f() || block == fluid) {
                // A run of open or fluid blocks keeps -1, so the floor is the first default block
                // below the whole run, and the lowest block of the run decides underFluid.
                remaining = -1;
                underFluid = block == fluid;
            } else if (block != stone) {
                // Anything but the default block (bedrock, ores) ends the layer.
                remaining = 0;
            } else if (remaining == -1) {
                chunkIn.func_177436_a(pos, underFluid ? config.func_204110_c() : config.func_204108_a(), false);
                remaining = depth;
            } else if (remaining > 0) {
                // Under lava the whole floor uses the underwater state. With depth 2 that is 3
                // blocks, against 1 top and 2 under blocks beneath air.
                chunkIn.func_177436_a(pos, underFluid ? config.func_204110_c() : config.func_204109_b(), false);
                --remaining;
            }
        }
    }
}
