// Stand-in for Minecraft 1.15.2: net.minecraftforge.event.TickEvent, holding only what the mod calls.
package net.minecraftforge.event;

public class TickEvent {
    public enum Phase {
        ;
    }
    public static class PlayerTickEvent {
    }
    public static class WorldTickEvent {
    }
}
