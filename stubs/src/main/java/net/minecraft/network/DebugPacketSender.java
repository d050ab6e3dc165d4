// Stand-in for Minecraft 1.15.2: net.minecraft.network.DebugPacketSender, holding only what the mod calls.
package net.minecraft.network;

public class DebugPacketSender {
}
