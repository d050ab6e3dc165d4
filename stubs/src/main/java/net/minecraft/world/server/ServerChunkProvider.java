// Stand-in for Minecraft 1.15.2: net.minecraft.world.server.ServerChunkProvider, holding only what the mod calls.
package net.minecraft.world.server;

import net.minecraft.world.chunk.AbstractChunkProvider;
import net.minecraft.world.gen.ChunkGenerator;

public class ServerChunkProvider extends AbstractChunkProvider {
    private final ServerWorld world;
    private ChunkGenerator<?> generator;

    public ServerChunkProvider(ServerWorld world) {
        this.world = world;
    }

    public ChunkGenerator<?> func_201711_g() {
        // Fetched lazily from the world on first call and cached, unlike Minecraft, where the
        // generator is fixed when the provider is built.
        if (generator == null) {
            generator = world.func_201675_m().func_186060_c();
        }
        return generator;
    }
}
