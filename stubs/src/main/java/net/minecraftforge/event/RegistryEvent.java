// Stand-in for Minecraft 1.15.2: net.minecraftforge.event.RegistryEvent, holding only what the mod calls.
package net.minecraftforge.event;

public class RegistryEvent {
    public static class Register {
    }
}
