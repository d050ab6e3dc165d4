/*
 * Base for nether biomes. It keeps a surface builder supplier and a BiomeAmbience given at
 * construction, and routes surface building and the surface config queries through that supplier.
 * Subclasses add features and spawns by overriding addSpawnsAndFeatures, which outside code must
 * call after construction. addSpawnDensity fills a per-entity-type density table that
 * getSpawnDensity reads back. The nested Builder only carries a BiomeAmbience into the
 * constructor.
 */
package com.valranor.nether.common.biome;

import com.valranor.nether.common.world.biome.BiomeAmbience;
import com.valranor.nether.common.world.biome.ParticleEffectAmbience;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Optional;
import java.util.Random;
import java.util.function.Supplier;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.ISurfaceBuilderConfig;
import net.minecraftforge.common.BiomeDictionary;

public abstract class NetherBiome extends Biome {
    /**
     * Read with get() on every use. With the subclasses' lambdas, each get() builds a new
     * ConfiguredSurfaceBuilder from the registry entries.
     */
    protected final Supplier<ConfiguredSurfaceBuilder<?>> field_201875_ar;
    protected final BiomeAmbience biomeEffects;
    /**
     * Holds at most one density per entity type: a second addSpawnDensity for the same type
     * replaces the first.
     */
    private final Map<EntityType<?>, EntityDensity> spawnDensities = Maps.newHashMap();
    
    /**
     * The ambience is read from the builder's biomeEffects field, which stays null unless
     * getEffects was called on that builder.
     */
    public NetherBiome(Biome.Builder parent, Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilder, @Nullable Builder biomeBuilder) {
        super(parent);
        this.field_201875_ar = surfaceBuilder;
        this.biomeEffects = biomeBuilder.biomeEffects;
    }
    
    /**
     * Calls func_215451_a with the seed, then func_215450_a with this biome and every other
     * argument, each on the result of its own get() call.
     */
    public void func_206854_a(Random random, IChunk chunkIn, int x, int z, int startHeight, double noise, BlockState defaultBlock, BlockState defaultFluid, int seaLevel, long seed) {
        this.field_201875_ar.get().func_215451_a(seed);
        this.field_201875_ar.get().func_215450_a(random, chunkIn, this, x, z, startHeight, noise, defaultBlock, defaultFluid, seaLevel, seed);
    }
    
    @Override
    public ConfiguredSurfaceBuilder<?> func_205401_q() {
        return this.field_201875_ar.get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ISurfaceBuilderConfig func_203944_q() {
        // Taken from the supplier's ConfiguredSurfaceBuilder through func_215452_a.
        return this.field_201875_ar.get().func_215452_a();
    }
    
    /**
     * Add an existing creature spawn to this biome.
     * @param entity  entity
     * @param weight  chance to spawn
     * @param minGroupCount  minimum entities that will spawn
     * @param maxGroupCount  maximum entities that will spawn
     */
    protected void addCreatureSpawn(EntityType<?> entity, int weight, int minGroupCount, int maxGroupCount) {
        // Always goes into the CREATURE list. The subclasses call func_201866_a directly to add
        // MONSTER entries.
        this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(entity, weight, minGroupCount, maxGroupCount));
    }
    
    /**
     * Set the spawn density for a specific entity type.
     * @param type  entity type
     * @param maxMass  maximum mass
     * @param mass  mass of the entity
     */
    protected void addSpawnDensity(EntityType<?> type, double maxMass, double mass) {
        // The maxMass argument becomes the EntityDensity's gravity limit.
        this.spawnDensities.put(type, new EntityDensity(maxMass, mass));
    }
    
    /* NO-OP as default. If you want to replace a feature, add one, or add a creature spawn, that is doable here. */
    public void addSpawnsAndFeatures() { }
    
    /**
     * Returns null for any type never passed to addSpawnDensity, so callers must handle that case.
     */
    @Nullable
    public EntityDensity getSpawnDensity(EntityType<?> type) {
        return this.spawnDensities.get(type);
    }
    
    /**
     * Both values are fixed at construction. SoulSandValleyBiome builds each one with a gravity
     * limit of 0.7 and a mass of 0.15.
     */
    public static class EntityDensity {
        private final double gravityLimit;
        private final double mass;
        
        public EntityDensity(double gravityLimit, double mass) {
            this.gravityLimit = gravityLimit;
            this.mass = mass;
        }
        
        public double getGravityLimit() {
            return this.gravityLimit;
        }
        
        public double getMass() {
            return this.mass;
        }
    }
    
    @Nonnull
    @Override
    public BiomeDictionary.Type[] getBiomeTypes() {
        // Builds a new one-element array on each call, so no caller can change another caller's
        // result.
        return new BiomeDictionary.Type[] { BiomeDictionary.Type.NETHER };
    }
    
    public BiomeAmbience getEffects() {
        return this.biomeEffects;
    }
    
    public Optional<ParticleEffectAmbience> getParticles() {
        // Goes through biomeEffects, so it relies on the Builder having had an ambience set.
        return biomeEffects.getParticle();
    }
    
    /**
     * getEffects stores the ambience and returns this, which lets a subclass create, fill and pass
     * the builder in one expression.
     */
    public static class Builder {
        private @Nullable BiomeAmbience biomeEffects;
    
        public Builder getEffects(BiomeAmbience effects) {
            this.biomeEffects = effects;
            return this;
        }
    }
}
