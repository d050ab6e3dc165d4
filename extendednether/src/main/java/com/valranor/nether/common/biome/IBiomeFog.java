/*
 * Fog hooks for biomes: each default returns the caller's original value unchanged, or false from
 * doesBiomeXZShowFog, so an implementer overrides only what differs.
 */
package com.valranor.nether.common.biome;

import net.minecraft.util.math.Vec3d;

public interface IBiomeFog {
    default Vec3d getBiomeFogColor(int x, int z, Vec3d original) {
        return original;
    }
    
    default Boolean doesBiomeXZShowFog(int x, int z) {
        return false;
    }
    
    default double getBiomeVoidFogYFactor(int x, int y, double originalDimensionValue) {
        return originalDimensionValue;
    }
    
    default float fogDistance(int x, int z, float originalDistanceChunks) {
        return originalDistanceChunks;
    }
}
