// Stand-in for Minecraft 1.15.2: net.minecraft.client.particle.Particle, holding only what the mod calls.
package net.minecraft.client.particle;

import java.util.Random;

import net.minecraft.world.World;

public abstract class Particle {
    protected final World field_187122_b;
    protected double field_187123_c;
    protected double field_187124_d;
    protected double field_187125_e;
    protected double field_187126_f;
    protected double field_187127_g;
    protected double field_187128_h;
    protected double field_187129_i;
    protected double field_187130_j;
    protected double field_187131_k;
    protected boolean field_187132_l;
    protected boolean field_190017_n = true;
    protected float width = 0.6F;
    protected float height = 1.8F;
    protected final Random field_187136_p = new Random();
    protected int field_70546_d;
    protected int field_70547_e;
    protected float field_70552_h = 1.0F;
    protected float field_70553_i = 1.0F;
    protected float field_70551_j = 1.0F;
    protected float field_70545_g;
    private boolean expired;

    /**
     * Vanilla also sets a 0.2 size and a random lifetime here.
     */
    protected Particle(World world, double x, double y, double z) {
        this.field_187122_b = world;
        this.field_187123_c = this.field_187126_f = x;
        this.field_187124_d = this.field_187127_g = y;
        this.field_187125_e = this.field_187128_h = z;
    }

    /**
     * Speeds are stored as given; vanilla randomizes and rescales them.
     */
    public Particle(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        this(world, x, y, z);
        this.field_187129_i = motionX;
        this.field_187130_j = motionY;
        this.field_187131_k = motionZ;
    }

    public abstract IParticleRenderType func_217558_b();

    public void func_70538_b(float red, float green, float blue) {
        this.field_70552_h = red;
        this.field_70553_i = green;
        this.field_70551_j = blue;
    }

    protected void func_187115_a(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void func_189213_a() {
        this.field_187123_c = this.field_187126_f;
        this.field_187124_d = this.field_187127_g;
        this.field_187125_e = this.field_187128_h;
        // Lifetime defaults to 0, so the first call expires the particle (0 >= 0); moves lack
        // vanilla's gravity, drag and collisions.
        if (this.field_70546_d++ >= this.field_70547_e) this.func_187112_i();
        else this.func_187110_a(this.field_187129_i, this.field_187130_j, this.field_187131_k);
    }

    public void func_187110_a(double x, double y, double z) {
        this.field_187126_f += x;
        this.field_187127_g += y;
        this.field_187128_h += z;
    }

    public void func_187112_i() {
        this.expired = true;
    }

    public boolean isExpired() {
        return expired;
    }
}
