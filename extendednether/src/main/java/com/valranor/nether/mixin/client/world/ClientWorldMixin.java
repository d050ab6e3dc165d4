/*
 * Adds extra particles near a position once func_73029_E returns: if renderBiomeParticles is on,
 * tick samples random nearby blocks, and animate spawns the particles of any NetherBiome found
 * there. Both methods share one Random and one mutable position, created anew on each tick call.
 */
package com.valranor.nether.mixin.client.world;

import com.valranor.nether.common.biome.NetherBiome;
import com.valranor.nether.core.NetherProjectConfig;

import java.util.Random;
import java.util.function.BiFunction;

import net.minecraft.block.BlockState;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.profiler.IProfiler;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.AbstractChunkProvider;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.storage.WorldInfo;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ClientWorld.class)
public abstract class ClientWorldMixin extends World {
    protected ClientWorldMixin(WorldInfo info, DimensionType dimType, BiFunction<World, Dimension, AbstractChunkProvider> provider, IProfiler profilerIn, boolean remote) {
        super(info, dimType, provider, profilerIn, remote);
    }

    @Inject(method = "func_73029_E", at = @At("RETURN"), cancellable = true)
    private void tick(int posX, int posY, int posZ, CallbackInfo info) {
        // This Random decides the spawn chance and the jitter within a block, while field_73012_v
        // picks the positions.
        Random random = new Random();
        // Each animate call overwrites this position, and it is read back only inside the
        // ifPresent lambda, which runs before the next call.
        BlockPos.Mutable mutablePos = new BlockPos.Mutable();

        if (NetherProjectConfig.renderBiomeParticles.get()) {
            // Each of the 667 iterations samples once within radius 16 and once within 32, giving
            // 1334 samples per call.
            for (int i = 0; i < 667; ++i) {
                this.animate(posX, posY, posZ, 16, random, mutablePos);
                this.animate(posX, posY, posZ, 32, random, mutablePos);
            }
        }
    }

    // Picks a random position around the center and spawns the Nether biome's ambient particle there
    private void animate(int xCenter, int yCenter, int zCenter, int radius, Random rand, BlockPos.Mutable pos) {
        // Subtracting one nextInt(radius) draw from another gives an offset from -(radius-1) to
        // radius-1 that clusters near zero: with radius 16 the offset runs from -15 to 15, and 0
        // is the most likely value.
        int x = xCenter + this.field_73012_v.nextInt(radius) - this.field_73012_v.nextInt(radius);
        int y = yCenter + this.field_73012_v.nextInt(radius) - this.field_73012_v.nextInt(radius);
        int z = zCenter + this.field_73012_v.nextInt(radius) - this.field_73012_v.nextInt(radius);

        pos.func_181079_c(x, y, z);
        BlockState blockState = func_180495_p(pos);
        // A sample is skipped when func_224756_o is true or when func_226691_t_ is not a
        // NetherBiome; an empty getParticles Optional also spawns nothing.
        if (!blockState.func_224756_o(this, pos) && this.func_226691_t_(pos) instanceof NetherBiome) {
            ((NetherBiome) this.func_226691_t_(pos)).getParticles().ifPresent(particles -> {
                if (particles.shouldAddParticles(rand)) {
                    // Adding rand.nextDouble() to each integer coordinate places the particle
                    // somewhere inside the sampled block cell, with zero velocity.
                    func_195594_a(
                        particles.getParticle(),
                        pos.func_177958_n() + rand.nextDouble(),
                        pos.func_177956_o() + rand.nextDouble(),
                        pos.func_177952_p() + rand.nextDouble(),
                        0.0D, 0.0D, 0.0D
                    );
                }
            });
        }
    }
}
