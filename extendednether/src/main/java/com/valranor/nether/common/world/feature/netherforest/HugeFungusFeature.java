package com.valranor.nether.common.world.feature.netherforest;

import com.mojang.datafixers.Dynamic;

import java.util.Random;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.feature.Feature;

/**
 * Grows a huge fungus: a stem of the config's stem state on the valid base block, topped by a hat
 * whose top layer is solid and whose lower layers hang down as a ring, with decoration blocks
 * scattered through the hat.
 */
public class HugeFungusFeature extends Feature<HugeFungusConfig> {
    public HugeFungusFeature(Function<Dynamic<?>, ? extends HugeFungusConfig> configFactoryIn) {
        super(configFactoryIn);
    }

    @Override
    public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, HugeFungusConfig config) {
        Block base = config.validBaseBlock.func_177230_c();
        // A planted fungus keeps pos as its start.
        BlockPos start = pos;

        // A planted fungus grows where it stands; the fungus block at pos becomes the first stem
        // block. World generation starts anywhere, so it first looks down for the base block.
        if (config.planted) {
            // Only the block under the fungus is checked here. The fungus block itself is allowed
            // because hasRoom skips the start.
            if (worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() != base) {
                return false;
            }
        } else {
            start = findBase(worldIn, pos, base);
            if (start == null) {
                return false;
            }
        }

        // 4 to 13 blocks; wild fungi are doubled with 1-in-12 odds.
        int height = MathHelper.func_76136_a(rand, 4, 13);
        if (!config.planted && rand.nextInt(12) == 0) {
            // A doubled stem is 8 to 26 blocks tall.
            height *= 2;
        }

        // Room is checked only after the final height is known, doubling included. It is also
        // checked before anything is placed, so a failed check leaves the world untouched.
        if (!hasRoom(worldIn, start, height, config.planted)) {
            return false;
        }

        // A planted fungus also updates its neighbours (flag 3); world generation only sends the
        // change (flag 2).
        int flags = config.planted ? 3 : 2;
        // The stem fills start up to start+height-1. The hat's top layer sits at start+height, a
        // cell hasRoom has already found to be air.
        for (int y = 0; y < height; ++y) {
            worldIn.func_180501_a(start.func_177982_a(0, y, 0), config.stemState, flags);
        }

        this.placeHat(worldIn, rand, start.func_177982_a(0, height, 0), height, config, flags);
        return true;
    }

    /**
     * The top layer is a full plate of radius 2; the layers below are rings of radius 2, then 3,
     * hanging around the stem. Corners are cut off, and about 1 in 10 ring blocks is left out as a
     * gap.
     */
    private void placeHat(IWorld worldIn, Random rand, BlockPos top, int stemHeight, HugeFungusConfig config, int flags) {
        // There are between 3 and 3 + stemHeight/3 layers, never more than the stem is tall. A
        // stem of 9 gives 3 to 6 layers; a stem of 4 gives 3 or 4.
        int hatHeight = Math.min(3 + rand.nextInt(1 + stemHeight / 3), stemHeight);

        for (int layer = 0; layer < hatHeight; ++layer) {
            // Layers 0 and 1 get radius 2. Layer 2 and every layer below it get radius 3.
            int radius = Math.min(2 + layer / 2, 3);

            for (int x = -radius; x <= radius; ++x) {
                for (int z = -radius; z <= radius; ++z) {
                    boolean edgeX = Math.abs(x) == radius;
                    boolean edgeZ = Math.abs(z) == radius;
                    if (edgeX && edgeZ) continue;
                    // Below the top only the outer ring is drawn, so the middle stays open around
                    // the stem.
                    if (layer > 0 && !edgeX && !edgeZ) continue;
                    // Random gaps fall only in the rings. The top plate never gets them.
                    if (layer > 0 && rand.nextFloat() < 0.1F) continue;

                    BlockPos hatPos = top.func_177982_a(x, -layer, z);
                    // Cells that are not air are kept, including the stem and nearby terrain.
                    if (!worldIn.func_175623_d(hatPos)) continue;

                    // About 1 in 12 hat blocks is a decoration block instead.
                    worldIn.func_180501_a(hatPos, rand.nextInt(12) == 0 ? config.decorState : config.hatState, flags);
                }
            }
        }
    }

    /**
     * The stem and the block above it must be air, except the start of a planted fungus, which
     * holds the fungus itself. The hat must also fit below the world's height.
     */
    private static boolean hasRoom(IWorld worldIn, BlockPos start, int height, boolean planted) {
        // The top of the stem plus one more block must stay below the height limit. With a limit
        // of 256, a start at 240 and a stem of 15, 240 + 15 + 1 = 256, so the fungus is rejected.
        if (start.func_177956_o() + height + 1 >= worldIn.func_217301_I()) {
            return false;
        }

        // y runs up to height inclusive, which also covers the cell of the hat's top layer.
        for (int y = 0; y <= height; ++y) {
            if (y == 0 && planted) continue;
            if (!worldIn.func_175623_d(start.func_177982_a(0, y, 0))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Walks down from pos to the first air block that stands on the base block; null when the walk
     * reaches y 1 first.
     */
    @Nullable
    private static BlockPos findBase(IWorld worldIn, BlockPos pos, Block base) {
        BlockPos current = pos;
        // The lowest start tested is y 2.
        while (current.func_177956_o() > 1) {
            BlockPos below = current.func_177977_b();
            if (worldIn.func_175623_d(current) && worldIn.func_180495_p(below).func_177230_c() == base) {
                return current;
            }
            current = below;
        }
        return null;
    }
}
