// Stand-in for Minecraft 1.15.2: net.minecraft.util.SoundEvent, holding only what the mod calls.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {
    private final ResourceLocation name;

    public SoundEvent(ResourceLocation nameIn) {
        this.name = nameIn;
    }

    public ResourceLocation func_187503_a() {
        return this.name;
    }

    @Override
    public String toString() {
        return String.valueOf(this.name);
    }
}
