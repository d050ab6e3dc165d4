// Stand-in for Minecraft 1.15.2: net.minecraftforge.eventbus.api.EventPriority, holding only what the mod calls.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
