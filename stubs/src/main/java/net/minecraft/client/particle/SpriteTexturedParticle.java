// Stand-in for Minecraft 1.15.2: net.minecraft.client.particle.SpriteTexturedParticle, holding only what the mod calls.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public abstract class SpriteTexturedParticle extends Particle {
    protected float field_70544_f = 0.1F;
    protected IAnimatedSprite sprite;

    protected SpriteTexturedParticle(World world, double x, double y, double z) {
        super(world, x, y, z);
    }

    protected SpriteTexturedParticle(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world, x, y, z, motionX, motionY, motionZ);
    }

    public float func_217561_b(float partialTicks) {
        return this.field_70544_f;
    }

    /**
     * Only stores the set; Minecraft picks one random sprite from it.
     */
    public void func_217566_b(IAnimatedSprite sprite) {
        this.sprite = sprite;
    }

    public void func_217568_a(IAnimatedSprite sprite) {
        this.sprite = sprite;
    }
}
