// Stand-in for Minecraft 1.15.2: net.minecraft.util.registry.Registry, holding only what the mod calls.
package net.minecraft.util.registry;

public class Registry {
}
