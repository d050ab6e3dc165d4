// Stand-in for Minecraft 1.15.2: net.minecraft.client.particle.FlameParticle, holding only what the mod calls.
package net.minecraft.client.particle;

import net.minecraft.particles.BasicParticleType;
import net.minecraft.world.World;

public class FlameParticle extends SpriteTexturedParticle {
    protected FlameParticle(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        // Speeds pass straight through and no lifetime is set; vanilla scales motion, jitters
        // position and picks a random lifetime.
        super(world, x, y, z, motionX, motionY, motionZ);
    }

    @Override
    public IParticleRenderType func_217558_b() {
        return IParticleRenderType.field_217602_b;
    }

    public static class Factory implements IParticleFactory<BasicParticleType> {
        private final IAnimatedSprite sprite;

        public Factory(IAnimatedSprite sprite) {
            this.sprite = sprite;
        }

        @Override
        public Particle func_199234_a(BasicParticleType typeIn, World worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            FlameParticle particle = new FlameParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed);
            particle.func_217568_a(this.sprite);
            return particle;
        }
    }
}
