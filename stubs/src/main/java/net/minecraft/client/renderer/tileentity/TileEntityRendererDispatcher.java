// Stand-in for Minecraft 1.15.2: net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher, holding only what the mod calls.
package net.minecraft.client.renderer.tileentity;

public class TileEntityRendererDispatcher {
}
