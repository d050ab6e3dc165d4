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
 * Lays the basalt deltas surface on every floor of a column: the top state on floors open to the
 * air, the underwater state on floors under lava, the under state below both. Ceilings are lined
 * with the under state too, so the caverns look like basalt all round.
 */
public class BasaltDeltasSurfaceBuilder extends SurfaceBuilder<SurfaceBuilderConfig> {
    public BasaltDeltasSurfaceBuilder(Function<Dynamic<?>, ? extends SurfaceBuilderConfig> configFactory) {
        super(configFactory);
    }

    @Override
    public void func_205610_a_(Random random, IChunk chunkIn, Biome biomeIn, int x, int z, int startHeight, double noise, BlockState defaultBlock, BlockState defaultFluid, int seaLevel, long seed, SurfaceBuilderConfig config) {
        // 2 to 4 blocks, deeper where the surface noise is high.
        int depth = Math.max(2, Math.min(4, (int) (noise / 3.0D + 3.0D + random.nextDouble() * 0.25D)));
        // Example: noise 0 gives 3.0 to 3.25, so depth 3; noise 6 gives 5, capped at 4; noise -6
        // gives about 1, raised to 2. Blocks are matched by Block, so any state of the default
        // block or fluid counts.
        Block stone = defaultBlock.func_177230_c();
        Block fluid = defaultFluid.func_177230_c();
        BlockPos.Mutable pos = new BlockPos.Mutable();
        BlockPos.Mutable ceilingPos = new BlockPos.Mutable();
        // -1 right below open space, otherwise the number of under blocks still to lay; starting
        // at 0 leaves the roof's upper side alone.
        int remaining = 0;
        boolean underFluid = false;
        boolean inStone = false;

        for (int y = startHeight; y >= 0; --y) {
            pos.func_181079_c(x, y, z);
            BlockState state = chunkIn.func_180495_p(pos);
            Block block = state.func_177230_c();

            if (state.func_196958_f() || block == fluid) {
                // The default block right above the first open block is a ceiling.
                if (inStone && state.func_196958_f()) {
                    // Only air below triggers this, so stone over lava keeps its own state. A
                    // one-block slab above air has its top state overwritten here with the under
                    // state.
                    ceilingPos.func_181079_c(x, y + 1, z);
                    chunkIn.func_177436_a(ceilingPos, config.func_204109_b(), false);
                }
                inStone = false;
                remaining = -1;
                underFluid = block == fluid;
            } else if (block != stone) {
                // A foreign block ends the layer and, with inStone false, is never lined as a
                // ceiling.
                inStone = false;
                remaining = 0;
            } else {
                inStone = true;
                if (remaining == -1) {
                    chunkIn.func_177436_a(pos, underFluid ? config.func_204110_c() : config.func_204108_a(), false);
                    remaining = depth;
                } else if (remaining > 0) {
                    // The under state is used even below lava; only the first block of a floor
                    // depends on what lies above it.
                    chunkIn.func_177436_a(pos, config.func_204109_b(), false);
                    --remaining;
                }
            }
        }
    }
}
