// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.NetherGenSettings, holding only what the mod calls.
package net.minecraft.world.gen;

public class NetherGenSettings extends GenerationSettings {
}
