/*
 * Holds an optional particle effect for a biome, assembled through the nested Builder.
 */
package com.valranor.nether.common.world.biome;

import java.util.Optional;

public class BiomeAmbience {
    private final Optional<ParticleEffectAmbience> particle;

    public BiomeAmbience(Optional<ParticleEffectAmbience> particle) {
        this.particle = particle;
    }

    public Optional<ParticleEffectAmbience> getParticle() {
        return this.particle;
    }

    public static class Builder {
        /**
         * Stays empty unless setParticle is called, so a Builder built at once yields an ambience
         * with no particle.
         */
        private Optional<ParticleEffectAmbience> particle = Optional.empty();

        public Builder() {
        }

        public Builder setParticle(ParticleEffectAmbience particle) {
            // A later call replaces an earlier one; passing null throws here, since Optional.of
            // rejects null.
            this.particle = Optional.of(particle);
            return this;
        }

        public BiomeAmbience build() {
            return new BiomeAmbience(this.particle);
        }
    }
}
