package com.valranor.nether.common.world.feature.netherforest;

import com.valranor.nether.common.block.TwistingVinesTopBlock;
import com.valranor.nether.core.registries.common.NetherBlocks;
import com.mojang.datafixers.Dynamic;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

/**
 * The upward twin of WeepingVineFeature: finds the floor below the start and grows twisting vines
 * up from warped nylium, warped wart blocks and netherrack around it.
 */
public class TwistingVineFeature extends Feature<NoFeatureConfig> {
    public TwistingVineFeature(Function<Dynamic<?>, ? extends NoFeatureConfig> configFactoryIn) {
        super(configFactoryIn);
    }

    @Override
    public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, NoFeatureConfig config) {
        // The start must be air; it then drops through the air below it onto the floor.
        if (!worldIn.func_175623_d(pos)) {
            return false;
        }

        BlockPos floorPos = pos;
        // The position drops through air until the block below is not air or y 1 is reached.
        while (floorPos.func_177956_o() > 1 && worldIn.func_175623_d(floorPos.func_177977_b())) {
            floorPos = floorPos.func_177977_b();
        }

        // If lava or any other block lies under the floor position, the feature ends with nothing
        // placed.
        if (!isValidBase(worldIn.func_180495_p(floorPos.func_177977_b()))) {
            return false;
        }

        BlockPos.Mutable vinePos = new BlockPos.Mutable();
        // There are 100 tries around the floor position. Each try that lands on air above a valid
        // base grows one column. Once the floor check passes, the result is always true, even if
        // no vine was placed.
        for (int i = 0; i < 100; ++i) {
            // Horizontal offsets of ±7 and vertical ones of ±3, so vines also sprout on nearby
            // steps of the floor.
            vinePos.func_189533_g(floorPos).func_196234_d(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));
            if (worldIn.func_175623_d(vinePos) && isValidBase(worldIn.func_180495_p(vinePos.func_177977_b()))) {
                // Same lengths as the weeping vines: 1..8, doubled with 1-in-6 odds, then forced
                // to 1 with 1-in-5 odds.
                int length = MathHelper.func_76136_a(rand, 1, 8);
                if (rand.nextInt(6) == 0) {
                    length *= 2;
                }

                if (rand.nextInt(5) == 0) {
                    length = 1;
                }

                // Every tip gets an age from 17 to 25.
                generateVineColumn(worldIn, rand, vinePos, length, 17, 25);
            }
        }

        return true;
    }

    private static boolean isValidBase(BlockState state) {
        Block block = state.func_177230_c();
        return block == NetherBlocks.WARPED_NYLIUM.get() || block == NetherBlocks.WARPED_WART_BLOCK.get() || block == Blocks.field_150424_aL;
    }

    /**
     * Moves the mutable pos upward, so the caller's position is changed. Places at most length
     * plant blocks and ends with the aged tip block, which is always the highest block placed.
     */
    public static void generateVineColumn(IWorld worldIn, Random rand, BlockPos.Mutable pos, int length, int minAge, int maxAge) {
        // i runs up to length inclusive. A length of 3 gives three plant blocks and a tip, 4
        // blocks in all.
        for (int i = 0; i <= length; ++i) {
            if (worldIn.func_175623_d(pos)) {
                // If the cell above is not air, the column ends early with the tip here, so a
                // column always ends in a tip.
                if (i == length || !worldIn.func_175623_d(pos.func_177984_a())) {
                    worldIn.func_180501_a(pos, NetherBlocks.TWISTING_VINES.get().func_176223_P().func_206870_a(TwistingVinesTopBlock.AGE, MathHelper.func_76136_a(rand, minAge, maxAge)), 2);
                    break;
                }

                worldIn.func_180501_a(pos, NetherBlocks.TWISTING_VINES_PLANT.get().func_176223_P(), 2);
            }

            pos.func_189536_c(Direction.UP);
        }
    }
}
