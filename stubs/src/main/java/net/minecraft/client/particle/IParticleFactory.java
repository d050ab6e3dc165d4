// Stand-in for Minecraft 1.15.2: net.minecraft.client.particle.IParticleFactory, holding only what the mod calls.
package net.minecraft.client.particle;

import net.minecraft.particles.IParticleData;
import net.minecraft.world.World;

public interface IParticleFactory<T extends IParticleData> {
    Particle func_199234_a(T typeIn, World worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed);
}
