// Stand-in for Minecraft 1.15.2: net.minecraft.particles.BasicParticleType, holding only what the mod calls.
package net.minecraft.particles;

public class BasicParticleType extends ParticleType<BasicParticleType> implements IParticleData {
    public BasicParticleType(boolean alwaysShow) {
        super(alwaysShow);
    }

    @Override
    public BasicParticleType func_197554_b() {
        return this;
    }
}
