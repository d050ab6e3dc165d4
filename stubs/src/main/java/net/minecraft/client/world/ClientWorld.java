// Stand-in for Minecraft 1.15.2: net.minecraft.client.world.ClientWorld, holding only what the mod calls.
package net.minecraft.client.world;

public class ClientWorld {
}
