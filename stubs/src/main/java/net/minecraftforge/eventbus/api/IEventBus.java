// Stand-in for Minecraft 1.15.2: net.minecraftforge.eventbus.api.IEventBus, holding only what the mod calls.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
}
