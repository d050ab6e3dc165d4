// Stand-in for Minecraft 1.15.2: net.minecraft.particles.ParticleTypes, holding only what the mod calls.
package net.minecraft.particles;

public class ParticleTypes {
}
