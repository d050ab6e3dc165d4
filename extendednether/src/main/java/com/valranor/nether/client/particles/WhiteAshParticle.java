/*
 * Builds an ash particle on RisingParticle. The constructor fixes the parent's defaults: factors
 * 0.1, -0.1 and 0.1, base lifetime 20, a per-tick acceleration of -5.0E-4 and no collision. It
 * then replaces the random tint with a fixed pale colour. The factory ignores the requested speeds
 * and supplies random non-positive motion on every axis.
 */
package com.valranor.nether.client.particles;

import java.util.Random;

import net.minecraft.client.particle.IAnimatedSprite;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.Particle;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class WhiteAshParticle extends RisingParticle {
    protected WhiteAshParticle(World world, double x, double y, double z, double motionX, double motionY, double motionZ, float scale, IAnimatedSprite sprite) {
        // Passing color 0 zeroes the parent's random tint, and the three assignments below then
        // set the actual colour.
        super(world, x, y, z, 0.1F, -0.1F, 0.1F, motionX, motionY, motionZ, scale, sprite, 0.0F, 20, -5.0E-4D, false);

        this.field_70552_h = 0.7294118F;
        this.field_70553_i = 0.69411767F;
        this.field_70551_j = 0.7607843F;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Factory implements IParticleFactory<BasicParticleType> {
        private final IAnimatedSprite sprite;

        public Factory(IAnimatedSprite sprite) {
            this.sprite = sprite;
        }

        @Override
        public Particle func_199234_a(BasicParticleType typeIn, World worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            Random rand = worldIn.field_73012_v;
            // The product of two nextFloat draws keeps x and z motion in (-0.19, 0].
            double motionX = rand.nextFloat() * -1.9D * rand.nextFloat() * 0.1D;
            // The 0.1 and 5.0 factors combine to 0.5, so the y motion lies in (-0.25, 0].
            double motionY = rand.nextFloat() * -0.5D * rand.nextFloat() * 0.1D * 5.0D;
            double motionZ = rand.nextFloat() * -1.9D * rand.nextFloat() * 0.1D;

            return new WhiteAshParticle(worldIn, x, y, z, motionX, motionY, motionZ, 1.0F, this.sprite);
        }
    }
}
