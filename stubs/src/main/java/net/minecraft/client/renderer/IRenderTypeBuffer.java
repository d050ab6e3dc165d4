// Stand-in for Minecraft 1.15.2: net.minecraft.client.renderer.IRenderTypeBuffer, holding only what the mod calls.
package net.minecraft.client.renderer;

public interface IRenderTypeBuffer {
}
