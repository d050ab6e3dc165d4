// Stand-in for Minecraft 1.15.2: net.minecraft.particles.ParticleType, holding only what the mod calls.
package net.minecraft.particles;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class ParticleType<T extends IParticleData> extends ForgeRegistryEntry<ParticleType<?>> {
    private final boolean alwaysShow;

    protected ParticleType(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
    }

    public boolean func_197575_f() {
        return this.alwaysShow;
    }
}
