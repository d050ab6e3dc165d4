/*
 * Defines a short-lived, non-colliding spore particle and two factories that build it with
 * different tints and drift. The particle starts 0.125 below the requested y and gets a random
 * size factor. Its lifetime is 16 divided by a random value in [0.2, 1.0). Each tick it counts
 * that lifetime down and moves by its current motion, with no damping or acceleration. The crimson
 * factory gives tiny Gaussian motion that is larger on y. The warped factory gives only a small
 * non-positive y motion and a smaller func_187115_a size.
 */
package com.valranor.nether.client.particles;

import java.util.Random;

import net.minecraft.client.particle.IAnimatedSprite;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.IParticleRenderType;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.SpriteTexturedParticle;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SporeParticle extends SpriteTexturedParticle {
    /**
     * This constructor also fixes the colour at (0.4, 0.4, 0.7), and its size factor lies in [0.2,
     * 0.8), against [0.6, 1.2) in the motion-taking constructor.
     */
    protected SporeParticle(World world, double x, double y, double z) {
        super(world, x, y - 0.125D, z);

        this.field_70552_h = 0.4F;
        this.field_70553_i = 0.4F;
        this.field_70551_j = 0.7F;

        this.func_187115_a(0.01F, 0.01F);

        this.field_70544_f *= this.field_187136_p.nextFloat() * 0.6F + 0.2F;
        // The lifetime runs from just over 16 up to 80 ticks, e.g. Math.random() returning 0.5
        // gives 16 / 0.6 = 26.
        this.field_70547_e = (int)(16.0D / (Math.random() * 0.8D + 0.2D));

        this.field_190017_n = false;
    }

    public SporeParticle(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world, x, y - 0.125D, z, motionX, motionY, motionZ);

        this.func_187115_a(0.01F, 0.01F);

        this.field_70544_f *= this.field_187136_p.nextFloat() * 0.6F + 0.6F;
        this.field_70547_e = (int)(16.0D / (Math.random() * 0.8D + 0.2D));

        this.field_190017_n = false;
    }

    @Override
    public IParticleRenderType func_217558_b() {
        return IParticleRenderType.field_217602_b;
    }

    @Override
    public void func_189213_a() {
        this.field_187123_c = this.field_187126_f;
        this.field_187124_d = this.field_187127_g;
        this.field_187125_e = this.field_187128_h;

        // The post-decrement tests the remaining count before lowering it, so the particle moves
        // once per lifetime tick and is removed on the tick after that.
        if (this.field_70547_e-- <= 0)
            this.func_187112_i();
        else
            this.func_187110_a(this.field_187129_i, this.field_187130_j, this.field_187131_k);
    }

    @OnlyIn(Dist.CLIENT)
    public static class CrimsonSporeFactory implements IParticleFactory<BasicParticleType> {
        private final IAnimatedSprite sprite;

        public CrimsonSporeFactory(IAnimatedSprite sprite) {
            this.sprite = sprite;
        }

        @Override
        public Particle func_199234_a(BasicParticleType typeIn, World worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            Random rand = worldIn.field_73012_v;
            // Gaussian samples scaled by about 1e-6 and 1e-4 leave the spore nearly still, with y
            // motion on the order of a hundred times the others.
            double xMotion = rand.nextGaussian() * (double)1.0E-6F;
            double yMotion = rand.nextGaussian() * (double)1.0E-4F;
            double zMotion = rand.nextGaussian() * (double)1.0E-6F;

            SporeParticle sporeparticle = new SporeParticle(worldIn, x, y, z, xMotion, yMotion, zMotion);
            sporeparticle.func_217568_a(this.sprite);
            sporeparticle.func_70538_b(0.9F, 0.4F, 0.5F);

            return sporeparticle;
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class WarpedSporeFactory implements IParticleFactory<BasicParticleType> {
        private final IAnimatedSprite sprite;

        public WarpedSporeFactory(IAnimatedSprite sprite) {
            this.sprite = sprite;
        }

        @Override
        public Particle func_199234_a(BasicParticleType typeIn, World worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            // The product of two nextFloat draws puts the y motion in (-0.19, 0], skewed toward
            // zero.
            double yMotion = worldIn.field_73012_v.nextFloat() * -1.9D * worldIn.field_73012_v.nextFloat() * 0.1D;

            SporeParticle sporeparticle = new SporeParticle(worldIn, x, y, z, 0, yMotion, 0);
            sporeparticle.func_217568_a(this.sprite);
            sporeparticle.func_70538_b(0.1F, 0.1F, 0.3F);
            // This second func_187115_a call replaces the constructor's 0.01 with 0.001.
            sporeparticle.func_187115_a(0.001F, 0.001F);

            return sporeparticle;
        }
    }
}
