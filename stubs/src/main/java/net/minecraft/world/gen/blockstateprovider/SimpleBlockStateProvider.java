// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider, holding only what the mod calls.
package net.minecraft.world.gen.blockstateprovider;

public class SimpleBlockStateProvider {
}
