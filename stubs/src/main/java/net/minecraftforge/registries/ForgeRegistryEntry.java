// Stand-in for Minecraft 1.15.2: net.minecraftforge.registries.ForgeRegistryEntry, holding only what the mod calls.
package net.minecraftforge.registries;

public class ForgeRegistryEntry<T> {
}
