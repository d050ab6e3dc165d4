/*
 * Scatters plants from a configured block-state provider around a point on a nether forest floor.
 * The world-generation entry point passes fixed spreads of 8 and 4 to the static generate, which
 * other code can also call with its own spreads. generate first walks down to a block tagged
 * NYLIUM. It then makes spread-squared random attempts around that spot and reports whether at
 * least one block was placed.
 */
package com.valranor.nether.common.world.feature.netherforest;

import com.valranor.nether.core.registries.data.NetherTags;
import com.mojang.datafixers.Dynamic;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.feature.BlockStateProvidingFeatureConfig;
import net.minecraft.world.gen.feature.Feature;

public class NetherVegetationFeature extends Feature<BlockStateProvidingFeatureConfig> {

    public NetherVegetationFeature(Function<Dynamic<?>, ? extends BlockStateProvidingFeatureConfig> configFactoryIn) {
        super(configFactoryIn);
    }

    @Override
    public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, BlockStateProvidingFeatureConfig config) {
        // With these values generate makes 64 attempts, each offset by -7 to 7 on x and z and by
        // -3 to 3 on y.
        return generate(worldIn, rand, pos, config, 8, 4);
    }

    public static boolean generate(IWorld worldIn, Random rand, BlockPos pos, BlockStateProvidingFeatureConfig config, int spread, int verticalSpread) {
        Block block = worldIn.func_180495_p(pos.func_177977_b()).func_177230_c();

        // Descends until a NYLIUM-tagged block is met or y reaches 0; if the block under the start
        // is already tagged, pos does not move at all.
        while (!block.func_203417_a(NetherTags.Blocks.NYLIUM) && pos.func_177956_o() > 0) {
            pos = pos.func_177977_b();
            block = worldIn.func_180495_p(pos).func_177230_c();
        }

        int y = pos.func_177956_o();
        // Rejects a descent that ran down to y 0 and any spot at the very top, so y must lie
        // between 1 and 254.
        if (y >= 1 && y + 1 < 256) {
            int count = 0;

            for (int attempt = 0; attempt < spread * spread; ++attempt) {
                BlockPos currentPos = pos.func_177982_a(
                        rand.nextInt(spread) - rand.nextInt(spread),
                        rand.nextInt(verticalSpread) - rand.nextInt(verticalSpread),
                        rand.nextInt(spread) - rand.nextInt(spread));

                // The provider is asked for a state on every attempt, before any of the position
                // checks below.
                BlockState state = config.field_227268_a_.func_225574_a_(rand, currentPos);
                // A block goes only into air above y 0 where the chosen state reports that it can
                // stay.
                if (worldIn.func_175623_d(currentPos) && currentPos.func_177956_o() > 0 && state.func_196955_c(worldIn, currentPos)) {
                    worldIn.func_180501_a(currentPos, state, 2);
                    ++count;
                }
            }

            return count > 0;
        }

        return false;
    }
}
