// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.ChunkGeneratorType, holding only what the mod calls.
package net.minecraft.world.gen;

import java.util.function.Supplier;
import net.minecraft.world.World;
import net.minecraft.world.biome.provider.BiomeProvider;

public class ChunkGeneratorType<C extends GenerationSettings, T extends ChunkGenerator<C>> {
    public static final ChunkGeneratorType<NetherGenSettings, NetherChunkGenerator> field_206912_c = new ChunkGeneratorType<NetherGenSettings, NetherChunkGenerator>(NetherGenSettings::new, NetherChunkGenerator::new);
    private final Supplier<C> settings;
    private final Factory<C, T> factory;

    public ChunkGeneratorType(Supplier<C> settings, Factory<C, T> factory) {
        this.settings = settings;
        this.factory = factory;
    }

    public C func_205483_a() {
        return settings.get();
    }

    public T create(World world, BiomeProvider provider, C settings) {
        return factory.create(world, provider, settings);
    }

    public interface Factory<C extends GenerationSettings, T extends ChunkGenerator<C>> {
        T create(World world, BiomeProvider provider, C settings);
    }
}
