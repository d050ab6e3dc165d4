// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.carver.ConfiguredCarver, holding only what the mod calls.
package net.minecraft.world.gen.carver;

public class ConfiguredCarver<C extends ICarverConfig> {
    public final WorldCarver<C> field_222732_a;
    public final C field_222733_b;

    public ConfiguredCarver(WorldCarver<C> carver, C config) {
        this.field_222732_a = carver;
        this.field_222733_b = config;
    }
}
