// Stand-in for Minecraft 1.15.2: net.minecraft.world.server.ServerWorld, holding only what the mod calls.
package net.minecraft.world.server;

public class ServerWorld {
}
