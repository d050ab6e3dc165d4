// Stand-in for Minecraft 1.15.2: net.minecraft.world.biome.Biome, holding only what the mod calls.
package net.minecraft.world.biome;

public class Biome {
    public static class Builder {
    }
    public enum Category {
        ;
    }
    public enum RainType {
        ;
    }
    public static class SpawnListEntry {
    }
}
