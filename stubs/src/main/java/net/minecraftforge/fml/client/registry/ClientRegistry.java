// Stand-in for Minecraft 1.15.2: net.minecraftforge.fml.client.registry.ClientRegistry, holding only what the mod calls.
package net.minecraftforge.fml.client.registry;

public class ClientRegistry {
}
