// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.NetherChunkGenerator, holding only what the mod calls.
package net.minecraft.world.gen;

import net.minecraft.world.IWorld;
import net.minecraft.world.biome.provider.BiomeProvider;

public class NetherChunkGenerator extends ChunkGenerator<NetherGenSettings> {
    public NetherChunkGenerator(IWorld world, BiomeProvider biomeProvider, NetherGenSettings settings) {
        super(world, biomeProvider, settings);
    }

    @Override
    public int func_222530_f() {
        return 32;
    }

    @Override
    public int func_207511_e() {
        return 128;
    }
}
