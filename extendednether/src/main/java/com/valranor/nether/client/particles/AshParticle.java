package com.valranor.nether.client.particles;

import net.minecraft.client.particle.IAnimatedSprite;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.Particle;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * What sets ash apart lies entirely in the arguments passed to RisingParticle. This class adds no
 * behaviour of its own.
 */
@OnlyIn(Dist.CLIENT)
public class AshParticle extends RisingParticle {
    protected AshParticle(World world, double x, double y, double z, double motionX, double motionY, double motionZ, float scale, IAnimatedSprite sprite) {
        // Keeps the random dark grey in [0, 0.5) that RisingParticle picks. Ash sinks a little
        // faster than white ash (0.0025 per tick) and, with collision on, settles on blocks.
        super(world, x, y, z, 0.1F, -0.1F, 0.1F, motionX, motionY, motionZ, scale, sprite, 0.5F, 20, -0.0025D, true);
    }

    @OnlyIn(Dist.CLIENT)
    public static class Factory implements IParticleFactory<BasicParticleType> {
        private final IAnimatedSprite sprite;

        public Factory(IAnimatedSprite sprite) {
            this.sprite = sprite;
        }

        /**
         * Every particle gets scale 1.0 and the sprite set this factory was built with.
         */
        @Override
        public Particle func_199234_a(BasicParticleType typeIn, World worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            // The spawner's speeds are kept, so ash drifts the way it was sent; biome ash comes
            // with none and only sinks.
            return new AshParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, 1.0F, this.sprite);
        }
    }
}
