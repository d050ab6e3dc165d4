// Stand-in for Minecraft 1.15.2: net.minecraft.network.PacketBuffer, holding only what the mod calls.
package net.minecraft.network;

public class PacketBuffer {
}
