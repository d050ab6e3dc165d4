// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.GenerationStage, holding only what the mod calls.
package net.minecraft.world.gen;

public class GenerationStage {
    public enum Carving {
        ;
    }
    public enum Decoration {
        ;
    }
}
