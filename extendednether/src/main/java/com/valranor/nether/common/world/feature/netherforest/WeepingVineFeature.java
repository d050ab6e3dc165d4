/*
 * Grows a cluster of blocks and hanging vines under a ceiling. Placement needs the start to be air
 * with one of two accepted states directly above it. It then puts one of those states at the
 * start, spreads more of it with 200 random attempts, and afterwards tries 100 times to hang vine
 * columns. The vine pass looks for the accepted states overhead, so running it second lets vines
 * hang from the blocks the first pass just added.
 */
package com.valranor.nether.common.world.feature.netherforest;

import com.valranor.nether.common.block.TwistingVinesTopBlock;
import com.valranor.nether.core.registries.common.NetherBlocks;
import com.mojang.datafixers.Dynamic;

import java.util.Random;
import java.util.function.Function;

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

public class WeepingVineFeature extends Feature<NoFeatureConfig> {
    /**
     * Cached once, since values() builds a new array on every call.
     */
    private static final Direction[] DIRECTIONS = Direction.values();

    public WeepingVineFeature(Function<Dynamic<?>, ? extends NoFeatureConfig> configFactoryIn) {
        super(configFactoryIn);
    }

    @Override
    public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, NoFeatureConfig config) {
        if (!worldIn.func_175623_d(pos)) {
            return false;
        } else {
            BlockState ceilingState = worldIn.func_180495_p(pos.func_177984_a());
            // Compared by identity against default states, so a ceiling block in any other state
            // is rejected.
            if (ceilingState != Blocks.field_150424_aL.func_176223_P() && ceilingState != Blocks.field_189878_dg.func_176223_P()) {
                return false;
            } else {
                this.generateNetherWartBlocksInArea(worldIn, rand, pos);
                this.generateVinesInArea(worldIn, rand, pos);
                return true;
            }
        }
    }

    private void generateNetherWartBlocksInArea(IWorld worldIn, Random rand, BlockPos pos) {
        worldIn.func_180501_a(pos, Blocks.field_189878_dg.func_176223_P(), 2);
        BlockPos.Mutable wartPos = new BlockPos.Mutable();
        BlockPos.Mutable neighbourPos = new BlockPos.Mutable();

        for (int i = 0; i < 200; ++i) {
            // Offsets run -5 to 5 on x and z and -4 to 1 on y, so growth leans downward from the
            // start.
            wartPos.func_189533_g(pos).func_196234_d(rand.nextInt(6) - rand.nextInt(6), rand.nextInt(2) - rand.nextInt(5), rand.nextInt(6) - rand.nextInt(6));
            if (worldIn.func_175623_d(wartPos)) {
                int wartBlocksAround = 0;

                for (Direction facing : DIRECTIONS) {
                    BlockState facingState = worldIn.func_180495_p(neighbourPos.func_189533_g(wartPos).func_189536_c(facing));
                    if (facingState == Blocks.field_150424_aL.func_176223_P() || facingState == Blocks.field_189878_dg.func_176223_P()) {
                        ++wartBlocksAround;
                    }

                    // Counting stops at two, since only a count of exactly one leads to placement.
                    if (wartBlocksAround > 1) {
                        break;
                    }
                }

                // With exactly one accepted neighbour each new block joins the cluster by a single
                // face; for example, an air cell touching both the start and another placed block
                // is skipped.
                if (wartBlocksAround == 1) {
                    worldIn.func_180501_a(wartPos, Blocks.field_189878_dg.func_176223_P(), 2);
                }
            }
        }
    }

    private void generateVinesInArea(IWorld worldIn, Random rand, BlockPos pos) {
        BlockPos.Mutable vinePos = new BlockPos.Mutable();

        for (int i = 0; i < 100; ++i) {
            // vinePos is reset to pos on every attempt, so the downward moves made by
            // generateVineColumn never carry over; offsets run -7 to 7 on x and z and -6 to 1 on
            // y.
            vinePos.func_189533_g(pos).func_196234_d(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(2) - rand.nextInt(7), rand.nextInt(8) - rand.nextInt(8));
            if (worldIn.func_175623_d(vinePos)) {
                BlockState state = worldIn.func_180495_p(vinePos.func_177984_a());
                if (state == Blocks.field_150424_aL.func_176223_P() || state == Blocks.field_189878_dg.func_176223_P()) {
                    // Length starts at 1 to 8, doubles to 2 to 16 one time in six, and is then
                    // forced to 1 one time in five, which overrides any doubling.
                    int length = MathHelper.func_76136_a(rand, 1, 8);
                    if (rand.nextInt(6) == 0) {
                        length *= 2;
                    }

                    if (rand.nextInt(5) == 0) {
                        length = 1;
                    }

                    // The end block of each column gets an age from 17 to 25.
                    generateVineColumn(worldIn, rand, vinePos, length, 17, 25);
                }
            }
        }
    }

    /**
     * Moves the mutable pos downward, so the caller's position is changed. The loop runs length+1
     * times and places at most length plant blocks plus one top block.
     */
    public static void generateVineColumn(IWorld worldIn, Random rand, BlockPos.Mutable pos, int length, int minAge, int maxAge) {
        for (int i = 0; i <= length; ++i) {
            if (worldIn.func_175623_d(pos)) {
                // The end block goes in on the last step or as soon as the cell below is not air,
                // so a column stops short at an obstacle; for example, length 3 with a floor two
                // cells down gives one plant block and then the end block.
                if (i == length || !worldIn.func_175623_d(pos.func_177977_b())) {
                    worldIn.func_180501_a(pos, NetherBlocks.WEEPING_VINES.get().func_176223_P().func_206870_a(TwistingVinesTopBlock.AGE, MathHelper.func_76136_a(rand, minAge, maxAge)), 2);
                    break;
                }

                worldIn.func_180501_a(pos, NetherBlocks.WEEPING_VINES_PLANT.get().func_176223_P(), 2);
            }

            pos.func_189536_c(Direction.DOWN);
        }
    }
}
