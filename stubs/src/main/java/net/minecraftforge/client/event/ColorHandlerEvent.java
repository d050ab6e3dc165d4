// Stand-in for Minecraft 1.15.2: net.minecraftforge.client.event.ColorHandlerEvent, holding only what the mod calls.
package net.minecraftforge.client.event;

public class ColorHandlerEvent {
    public static class Item {
    }
}
