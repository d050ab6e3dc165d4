// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.layer.ZoomLayer, holding only what the mod calls.
package net.minecraft.world.gen.layer;

public class ZoomLayer {
}
