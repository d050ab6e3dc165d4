// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.GenerationStage, holding only what the mod calls.
package net.minecraft.world.gen;

public class GenerationStage {
    public enum Carving {
        AIR
    }

    public enum Decoration {
        LOCAL_MODIFICATIONS,
        SURFACE_STRUCTURES,
        UNDERGROUND_ORES,
        UNDERGROUND_DECORATION,
        VEGETAL_DECORATION
    }
}
