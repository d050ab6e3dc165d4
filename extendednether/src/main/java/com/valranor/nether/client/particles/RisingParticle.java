/*
 * Provides a configurable sprite particle. The constructor scales and offsets the starting motion,
 * sets all three colour components to one random fraction of color, and randomises the lifetime.
 * func_189213_a ticks the particle: it advances the age, adds a fixed acceleration to
 * field_187130_j, moves, and damps the motion. func_217561_b grows the size from zero to full over
 * the first thirty-second of the lifetime.
 */
package com.valranor.nether.client.particles;

import net.minecraft.client.particle.IAnimatedSprite;
import net.minecraft.client.particle.IParticleRenderType;
import net.minecraft.client.particle.SpriteTexturedParticle;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RisingParticle extends SpriteTexturedParticle {
    private final IAnimatedSprite sprite;
    private final double yAccel;

    protected RisingParticle(World world, double x, double y, double z, float defaultMotionX, float defaultMotionY, float defaultMotionZ, double motionX, double motionY, double motionZ, float scale, IAnimatedSprite sprite, float color, int maxAge, double yAcceleration, boolean canCollide) {
        super(world, x, y, z, 0.0D, 0.0D, 0.0D);

        this.yAccel = yAcceleration;
        this.sprite = sprite;

        // Whatever motion the super constructor left is first scaled by the default factors, and
        // only then is the explicit motion added.
        this.field_187129_i *= (double)defaultMotionX;
        this.field_187130_j *= (double)defaultMotionY;
        this.field_187131_k *= (double)defaultMotionZ;

        this.field_187129_i += motionX;
        this.field_187130_j += motionY;
        this.field_187131_k += motionZ;

        this.field_70552_h = this.field_70553_i = this.field_70551_j = world.field_73012_v.nextFloat() * color;
        this.field_70544_f *= 0.75F * scale;

        // The lifetime is maxAge divided by a random value in [0.2, 1.0), then scaled by scale and
        // floored at 1; e.g. maxAge 20, a draw of 0.5 and scale 1 give 20 / 0.6 = 33 ticks.
        this.field_70547_e = (int)(maxAge / (world.field_73012_v.nextFloat() * 0.8D + 0.2D));
        this.field_70547_e = (int)((float)this.field_70547_e * scale);
        this.field_70547_e = Math.max(this.field_70547_e, 1);

        this.func_217566_b(sprite);
        this.field_190017_n = canCollide;
    }

    @Override
    public IParticleRenderType func_217558_b() {
        return IParticleRenderType.field_217602_b;
    }

    @Override
    public float func_217561_b(float scaleFactor) {
        return this.field_70544_f * MathHelper.func_76131_a(((float) this.field_70546_d + scaleFactor) / (float) this.field_70547_e * 32.0F, 0.0F, 1.0F);
    }

    @Override
    public void func_189213_a() {
        this.field_187123_c = this.field_187126_f;
        this.field_187124_d = this.field_187127_g;
        this.field_187125_e = this.field_187128_h;

        // The post-increment compares the age as it was before this tick's increment.
        if (this.field_70546_d++ >= field_70547_e) {
            this.func_187112_i();

        } else {
            this.func_217566_b(this.sprite);
            this.field_187130_j += this.yAccel;

            this.func_187110_a(this.field_187129_i, this.field_187130_j, this.field_187131_k);

            // When field_187127_g still equals the value saved at the start of the tick,
            // field_187129_i and field_187131_k grow by 10% before the shared 0.96 damping.
            if (this.field_187127_g == this.field_187124_d) {
                this.field_187129_i *= 1.1D;
                this.field_187131_k *= 1.1D;
            }

            this.field_187129_i *= (double)0.96F;
            this.field_187130_j *= (double)0.96F;
            this.field_187131_k *= (double)0.96F;

            if (this.field_187132_l) {
                this.field_187129_i *= (double)0.7F;
                this.field_187131_k *= (double)0.7F;
            }
        }
    }
}
