/*
 * Pairs a particle supplied on demand with a chance, so client code can ask which particle to
 * spawn and whether a given roll should spawn one.
 */
package com.valranor.nether.common.world.biome;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.particles.IParticleData;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ParticleEffectAmbience {
    private final Supplier<IParticleData> particleOptions;
    private final float probability;

    public ParticleEffectAmbience(Supplier<IParticleData> particleOptions, float probability) {
        this.particleOptions = particleOptions;
        this.probability = probability;
    }

    @OnlyIn(Dist.CLIENT)
    public IParticleData getParticle() {
        return this.particleOptions.get();
    }

    @OnlyIn(Dist.CLIENT)
    public boolean shouldAddParticles(Random random) {
        // nextFloat falls in [0, 1), so a probability of 0.25 passes about a quarter of the time
        // and any value of 1 or more always passes.
        return random.nextFloat() <= this.probability;
    }
}
