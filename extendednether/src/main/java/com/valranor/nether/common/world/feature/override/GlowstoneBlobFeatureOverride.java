package com.valranor.nether.common.world.feature.override;

import com.valranor.nether.core.registries.common.NetherBlocks;
import com.mojang.datafixers.Dynamic;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

/**
 * Hangs a glowstone blob from the ceiling. Unlike the vanilla blob it also hangs from the ceilings
 * of the new biomes: basalt, blackstone and both wart blocks as well as netherrack.
 */
public class GlowstoneBlobFeatureOverride extends Feature<NoFeatureConfig> {
    /**
     * Cached once because values() returns a new array on every call, and the loop below reads it
     * up to 1500 times.
     */
    private static final Direction[] DIRECTIONS = Direction.values();

    public GlowstoneBlobFeatureOverride(Function<Dynamic<?>, ? extends NoFeatureConfig> configFactoryIn) {
        super(configFactoryIn);
    }

    @Override
    public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, NoFeatureConfig config) {
        // The start must be air right under a ceiling block; otherwise nothing is placed.
        if (!worldIn.func_175623_d(pos) || !isCeiling(worldIn.func_180495_p(pos.func_177984_a()))) {
            return false;
        }

        BlockState glowstone = Blocks.field_150426_aN.func_176223_P();
        // The start block is placed first, so the one-neighbour rule below has a glowstone block
        // to grow from.
        worldIn.func_180501_a(pos, glowstone, 2);
        BlockPos.Mutable blobPos = new BlockPos.Mutable();
        BlockPos.Mutable sidePos = new BlockPos.Mutable();

        // Offsets reach ±7 sideways and 0..11 down, so the blob grows down from the ceiling.
        for (int i = 0; i < 1500; ++i) {
            // Each sideways offset is a difference of two draws, so positions near the centre
            // column are picked most often.
            blobPos.func_189533_g(pos).func_196234_d(rand.nextInt(8) - rand.nextInt(8), -rand.nextInt(12), rand.nextInt(8) - rand.nextInt(8));
            if (!worldIn.func_175623_d(blobPos)) continue;

            // Only air touching exactly one glowstone block is filled, so the blob grows as thin
            // strands and never closes into a solid lump.
            int glowstoneAround = 0;
            for (Direction direction : DIRECTIONS) {
                if (worldIn.func_180495_p(sidePos.func_189533_g(blobPos).func_189536_c(direction)).func_177230_c() == Blocks.field_150426_aN) {
                    ++glowstoneAround;
                }

                if (glowstoneAround > 1) {
                    break;
                }
            }

            if (glowstoneAround == 1) {
                worldIn.func_180501_a(blobPos, glowstone, 2);
            }
        }

        // Returns true once the start block is placed, even if none of the 1500 tries adds more.
        return true;
    }

    /**
     * Compares blocks rather than states, so any state of these blocks counts as a ceiling.
     */
    private static boolean isCeiling(BlockState state) {
        Block block = state.func_177230_c();
        return block == Blocks.field_150424_aL
                || block == Blocks.field_189878_dg
                || block == NetherBlocks.WARPED_WART_BLOCK.get()
                || block == NetherBlocks.BASALT.get()
                || block == NetherBlocks.BLACKSTONE.get();
    }
}
