// Stand-in for Minecraft 1.15.2: net.minecraftforge.fml.client.registry.RenderingRegistry, holding only what the mod calls.
package net.minecraftforge.fml.client.registry;

public class RenderingRegistry {
}
