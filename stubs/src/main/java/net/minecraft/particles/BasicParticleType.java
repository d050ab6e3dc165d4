// Stand-in for Minecraft 1.15.2: net.minecraft.particles.BasicParticleType, holding only what the mod calls.
package net.minecraft.particles;

public interface BasicParticleType {
}
