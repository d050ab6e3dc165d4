// Stand-in for Minecraft 1.15.2: net.minecraft.particles.IParticleData, holding only what the mod calls.
package net.minecraft.particles;

public interface IParticleData {
    ParticleType<?> func_197554_b();
}
