package com.valranor.nether.common.world.carvers;

import com.valranor.nether.core.registries.common.NetherBlocks;
import com.mojang.datafixers.Dynamic;

import java.util.BitSet;
import java.util.Random;
import java.util.function.Function;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.carver.WorldCarver;
import net.minecraft.world.gen.feature.ProbabilityConfig;

/**
 * Carves wide, winding caves through the nether. Besides netherrack it also cuts through the
 * blocks of the new biomes (nylium, wart blocks, soul soil, basalt, blackstone), which the vanilla
 * nether carver leaves standing.
 */
public class NetherCaveCarver extends WorldCarver<ProbabilityConfig> {
    /**
     * Tunnels start in the top 128 blocks, the height of the nether.
     */
    private static final int MAX_HEIGHT = 128;

    public NetherCaveCarver(Function<Dynamic<?>, ? extends ProbabilityConfig> configFactory) {
        super(configFactory, MAX_HEIGHT);
    }

    /**
     * A chunk starts tunnels with the config's probability.
     */
    @Override
    public boolean func_212246_a(Random rand, int chunkX, int chunkZ, ProbabilityConfig config) {
        // With a probability of 1 every chunk passes. nextFloat never reaches 1, so any
        // probability at or above it always succeeds.
        return rand.nextFloat() <= config.field_203622_a;
    }

    /**
     * Runs once for each chunk near the source chunk; rand is seeded from the source chunk, so
     * every call walks the same tunnels and only carves the part inside the target chunk.
     */
    @Override
    public boolean func_225555_a_(IChunk chunkIn, Function<BlockPos, Biome> biomePos, Random rand, int seaLevel, int sourceChunkX, int sourceChunkZ, int targetChunkX, int targetChunkZ, BitSet carvingMask, ProbabilityConfig config) {
        // Nested draws make most chunks start few tunnels and some start many.
        int tunnels = rand.nextInt(rand.nextInt(rand.nextInt(10) + 1) + 1);
        // True once any step removed at least one block in the target chunk.
        boolean carved = false;

        // The innermost draw gives 1 to 10 and so does the middle one, so the outer draw gives 0
        // to 9 tunnels. Zero is common.
        for (int tunnel = 0; tunnel < tunnels; ++tunnel) {
            // Each start lies inside the source chunk. nextInt(MAX_HEIGHT - 8) + 4 gives y from 4
            // to 123.
            double x = sourceChunkX * 16 + rand.nextInt(16);
            double y = rand.nextInt(MAX_HEIGHT - 8) + 4;
            double z = sourceChunkZ * 16 + rand.nextInt(16);
            // The heading can be any full-circle angle. The pitch starts within about 0.125 of
            // flat.
            float yaw = rand.nextFloat() * ((float) Math.PI * 2F);
            float pitch = (rand.nextFloat() - 0.5F) / 4.0F;
            // Nether tunnels are about twice as wide as they are tall. At most 64 steps of one
            // block keep a tunnel within 5 chunks of its source.
            float width = rand.nextFloat() * 2.0F + 2.0F;
            // A tunnel takes 32 to 63 steps.
            int steps = 32 + rand.nextInt(32);

            for (int step = 0; step < steps; ++step) {
                double progress = (double) step / steps;
                // The radius is 1.5 at both ends and peaks mid-tunnel. For example, width 3 at
                // progress 0.5 gives a radius of 4.5.
                double radius = 1.5D + Math.sin(Math.PI * progress) * width;
                x += Math.cos(yaw) * Math.cos(pitch);
                y += Math.sin(pitch);
                z += Math.sin(yaw) * Math.cos(pitch);
                // The heading drifts a little every step, and the pitch flattens out again.
                yaw += (rand.nextFloat() - rand.nextFloat()) * 0.5F;
                pitch = pitch * 0.7F + (rand.nextFloat() - rand.nextFloat()) * 0.2F;

                // The vertical radius is half the horizontal one plus 1, so a radius of 4.5 carves
                // 2.75 blocks up and down. Steps outside the target chunk return false at once.
                carved |= this.carveEllipsoid(chunkIn, carvingMask, targetChunkX, targetChunkZ, x, y, z, radius, radius * 0.5D + 1.0D);
            }
        }

        return carved;
    }

    /**
     * Turns every carvable block inside the ellipsoid and inside the target chunk into air. The
     * bottom and top layers of the nether stay whole, and each column cell is carved only once,
     * as the carving mask records.
     */
    private boolean carveEllipsoid(IChunk chunkIn, BitSet carvingMask, int chunkX, int chunkZ, double centerX, double centerY, double centerZ, double radiusH, double radiusV) {
        int minX = chunkX * 16;
        int minZ = chunkZ * 16;
        // This cheap box test skips steps whose ellipsoid cannot reach this chunk's columns.
        if (centerX + radiusH < minX || centerX - radiusH > minX + 15 || centerZ + radiusH < minZ || centerZ - radiusH > minZ + 15) {
            return false;
        }

        BlockState air = Blocks.field_150350_a.func_176223_P();
        BlockPos.Mutable pos = new BlockPos.Mutable();
        boolean carved = false;

        // Loops are clamped to the target chunk. Offsets are measured from block centres, hence
        // the + 0.5.
        for (int x = Math.max(minX, (int) Math.floor(centerX - radiusH)); x <= Math.min(minX + 15, (int) Math.floor(centerX + radiusH)); ++x) {
            double dx = (x + 0.5D - centerX) / radiusH;
            for (int z = Math.max(minZ, (int) Math.floor(centerZ - radiusH)); z <= Math.min(minZ + 15, (int) Math.floor(centerZ + radiusH)); ++z) {
                double dz = (z + 0.5D - centerZ) / radiusH;
                // Columns outside the horizontal circle are skipped before any y is tried.
                if (dx * dx + dz * dz >= 1.0D) continue;

                // Y is clamped to 1 through MAX_HEIGHT - 2, so y 0 and y 127 are never carved.
                for (int y = Math.max(1, (int) Math.floor(centerY - radiusV)); y <= Math.min(MAX_HEIGHT - 2, (int) Math.floor(centerY + radiusV)); ++y) {
                    double dy = (y + 0.5D - centerY) / radiusV;
                    if (this.func_222708_a(dx, dy, dz, y)) continue;

                    // The index packs x into bits 0-3, z into bits 4-7 and y from bit 8. For x 5,
                    // z 3, y 10 it is 5 | 48 | 2560 = 2613.
                    int index = (x & 15) | (z & 15) << 4 | y << 8;
                    // A cell is marked even when its block is not carvable, so later steps and
                    // tunnels skip it for good.
                    if (carvingMask.get(index)) continue;
                    carvingMask.set(index);

                    pos.func_181079_c(x, y, z);
                    if (canCarve(chunkIn.func_180495_p(pos).func_177230_c())) {
                        chunkIn.func_177436_a(pos, air, false);
                        carved = true;
                    }
                }
            }
        }

        return carved;
    }

    /**
     * A position is skipped when it lies outside the ellipsoid; the offsets come scaled by the
     * radii, so the ellipsoid is the unit sphere.
     */
    @Override
    protected boolean func_222708_a(double scaledX, double scaledY, double scaledZ, int y) {
        // The boundary is excluded, since exactly 1.0 counts as outside.
        return scaledX * scaledX + scaledY * scaledY + scaledZ * scaledZ >= 1.0D;
    }

    /**
     * Blocks are matched by identity. Any state of a listed block is carved, and every other block
     * stays.
     */
    private static boolean canCarve(Block block) {
        return block == Blocks.field_150424_aL
                || block == Blocks.field_150425_aM
                || block == Blocks.field_150351_n
                || block == Blocks.field_196814_hQ
                || block == Blocks.field_189878_dg
                || block == NetherBlocks.SOUL_SOIL.get()
                || block == NetherBlocks.BASALT.get()
                || block == NetherBlocks.BLACKSTONE.get()
                || block == NetherBlocks.CRIMSON_NYLIUM.get()
                || block == NetherBlocks.WARPED_NYLIUM.get()
                || block == NetherBlocks.WARPED_WART_BLOCK.get();
    }
}
