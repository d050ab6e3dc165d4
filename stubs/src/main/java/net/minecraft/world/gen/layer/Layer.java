// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.layer.Layer, holding only what the mod calls.
package net.minecraft.world.gen.layer;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.area.IAreaFactory;
import net.minecraft.world.gen.area.LazyArea;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Layer {
    private final LazyArea area;

    public Layer(IAreaFactory<LazyArea> factory) {
        this.area = factory.make();
    }

    public Biome func_215738_a(int x, int z) {
        // Looks the id up with no fallback of its own, unlike Minecraft, which falls back to a
        // default biome for an unknown id.
        return ((ForgeRegistry<Biome>) ForgeRegistries.BIOMES).getValue(area.func_202678_a(x, z));
    }
}
