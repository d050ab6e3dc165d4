// Stand-in for Minecraft 1.15.2: net.minecraft.client.particle.Particle, holding only what the mod calls.
package net.minecraft.client.particle;

public class Particle {
}
