package com.valranor.nether.common.world.feature;

import com.mojang.datafixers.Dynamic;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.feature.Feature;

/**
 * Places an ore vein of the config's state. Unlike NoExposedOreFeature, ore may show on exposed
 * faces; only blocks that the config's target accepts are replaced.
 */
public class OreFeature extends Feature<NetherOreFeatureConfig> {
    public OreFeature(Function<Dynamic<?>, ? extends NetherOreFeatureConfig> configFactoryIn) {
        super(configFactoryIn);
    }

    @Override
    public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, NetherOreFeatureConfig config) {
        // The vein is a string of size small balls along a line through pos. The line points in a
        // random horizontal direction, is size/4 blocks long and rises or falls by up to 2 blocks.
        float angle = rand.nextFloat() * (float) Math.PI;
        // Each end sits halfLength from the centre of pos, so the line is size/4 long. A size of
        // 16 puts the ends 2 blocks either side of pos, 4 apart. The angle spans only half a turn
        // because the line already runs both ways from pos.
        double halfLength = config.size / 8.0D;
        double startX = pos.func_177958_n() + 0.5D + Math.sin(angle) * halfLength;
        double endX = pos.func_177958_n() + 0.5D - Math.sin(angle) * halfLength;
        double startZ = pos.func_177952_p() + 0.5D + Math.cos(angle) * halfLength;
        double endZ = pos.func_177952_p() + 0.5D - Math.cos(angle) * halfLength;
        double startY = pos.func_177956_o() + rand.nextInt(3) - 1;
        double endY = pos.func_177956_o() + rand.nextInt(3) - 1;
        int height = worldIn.func_217301_I();
        boolean placed = false;

        for (int i = 0; i < config.size; ++i) {
            // Progress runs from 0 to (size-1)/size, so the last ball stops just short of the end.
            // A size of 0 or less runs no ball and returns false.
            double progress = (double) i / (double) config.size;
            double centerX = startX + (endX - startX) * progress;
            double centerY = startY + (endY - startY) * progress;
            double centerZ = startZ + (endZ - startZ) * progress;
            // Balls swell towards the middle of the line, so the vein is thickest at its centre.
            // A size of 10 gives about 6 ore blocks, 33 about 75.
            double radius = 0.5D + (Math.sin(Math.PI * progress) + 1.0D) * rand.nextDouble() * config.size / 40.0D;

            for (int x = (int) Math.floor(centerX - radius); x <= (int) Math.floor(centerX + radius); ++x) {
                // Offsets are measured from each block's centre and divided by the radius, so the
                // test below checks a unit sphere.
                double dx = (x + 0.5D - centerX) / radius;
                // Only y is kept inside 0 to height-1. The x and z ranges are not limited.
                for (int y = Math.max(0, (int) Math.floor(centerY - radius)); y <= Math.min(height - 1, (int) Math.floor(centerY + radius)); ++y) {
                    double dy = (y + 0.5D - centerY) / radius;
                    for (int z = (int) Math.floor(centerZ - radius); z <= (int) Math.floor(centerZ + radius); ++z) {
                        double dz = (z + 0.5D - centerZ) / radius;
                        if (dx * dx + dy * dy + dz * dz >= 1.0D) continue;

                        BlockPos orePos = new BlockPos(x, y, z);
                        // The placed ore is not a target, so overlapping balls never place twice.
                        if (config.target.getTargetBlock().test(worldIn.func_180495_p(orePos))) {
                            worldIn.func_180501_a(orePos, config.state, 2);
                            placed = true;
                        }
                    }
                }
            }
        }

        // True when at least one block was replaced.
        return placed;
    }
}
