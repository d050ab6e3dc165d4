/*
 * Adds an abstract per-column block sample to the chunk generator base, which each subclass must
 * supply; the constructor passes its three arguments straight up.
 */
package com.valranor.nether.common.helper;

import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;

public abstract class ChunkGenHelper<T extends GenerationSettings> extends ChunkGenerator<T> {
    public ChunkGenHelper(IWorld worldIn, BiomeProvider biomeProviderIn, T generationSettingsIn) {
        super(worldIn, biomeProviderIn, generationSettingsIn);
    }

    public abstract IBlockReader getColumnSample(int x, int z);
}
