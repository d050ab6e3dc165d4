// Stand-in for Minecraft 1.15.2: net.minecraftforge.registries.IForgeRegistryEntry, holding only what the mod calls.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {
    V setRegistryName(ResourceLocation name);

    ResourceLocation getRegistryName();
}
