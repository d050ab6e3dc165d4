// Stand-in for Minecraft 1.15.2: net.minecraft.client.Minecraft, holding only what the mod calls.
package net.minecraft.client;

public class Minecraft {
}
