// Stand-in for Minecraft 1.15.2: net.minecraft.client.particle.IParticleRenderType, holding only what the mod calls.
package net.minecraft.client.particle;

public interface IParticleRenderType {
    IParticleRenderType field_217602_b = new IParticleRenderType() {
    };
}
