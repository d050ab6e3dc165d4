// Stand-in for Minecraft 1.15.2: net.minecraftforge.fml.config.ModConfig, holding only what the mod calls.
package net.minecraftforge.fml.config;

public class ModConfig {
    public static class Loading {
    }
    public enum Type {
        ;
    }
}
