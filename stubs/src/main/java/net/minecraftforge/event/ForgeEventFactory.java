// Stand-in for Minecraft 1.15.2: net.minecraftforge.event.ForgeEventFactory, holding only what the mod calls.
package net.minecraftforge.event;

public class ForgeEventFactory {
}
