// Stand-in for Minecraft 1.15.2: net.minecraftforge.registries.ForgeRegistryEntry, holding only what the mod calls.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;

public abstract class ForgeRegistryEntry<V> implements IForgeRegistryEntry<V> {
    private ResourceLocation registryName;

    @SuppressWarnings("unchecked")
    public final V setRegistryName(String name) {
        if (registryName != null) throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + registryName);
        registryName = name.indexOf(':') >= 0 ? new ResourceLocation(name) : new ResourceLocation(ModLoadingContext.get().getActiveNamespace(), name);
        return (V) this;
    }

    @Override
    public final V setRegistryName(ResourceLocation name) {
        return setRegistryName(name.toString());
    }

    public final V setRegistryName(String modID, String name) {
        return setRegistryName(modID + ":" + name);
    }

    @Override
    public final ResourceLocation getRegistryName() {
        return registryName;
    }
}
