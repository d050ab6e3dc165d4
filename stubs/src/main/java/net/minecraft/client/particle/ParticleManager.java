// Stand-in for Minecraft 1.15.2: net.minecraft.client.particle.ParticleManager, holding only what the mod calls.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleType;
import net.minecraft.world.World;

public class ParticleManager {
    public final Map<ParticleType<?>, IParticleFactory<?>> factories = new LinkedHashMap<>();
    public final List<Particle> particles = new ArrayList<>();

    public <T extends IParticleData> void func_215234_a(ParticleType<T> particleTypeIn, IParticleMetaFactory<T> particleMetaFactoryIn) {
        // The sprite handed over holds no textures; vanilla passes a sprite set filled when
        // resources load.
        factories.put(particleTypeIn, particleMetaFactoryIn.create(new IAnimatedSprite() {
        }));
    }

    @SuppressWarnings("unchecked")
    public Particle addParticle(World world, IParticleData data, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        IParticleFactory<IParticleData> factory = (IParticleFactory<IParticleData>) factories.get(data.func_197554_b());
        Particle particle = factory == null ? null : factory.func_199234_a(data, world, x, y, z, xSpeed, ySpeed, zSpeed);
        // Kept directly, with no per-type limit as in vanilla.
        if (particle != null) particles.add(particle);
        return particle;
    }

    @FunctionalInterface
    public interface IParticleMetaFactory<T extends IParticleData> {
        IParticleFactory<T> create(IAnimatedSprite sprite);
    }
}
