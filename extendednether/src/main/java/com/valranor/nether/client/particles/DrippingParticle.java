package com.valranor.nether.client.particles;

import com.valranor.nether.core.registries.common.NetherParticles;

import net.minecraft.client.particle.IAnimatedSprite;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.IParticleRenderType;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.SpriteTexturedParticle;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.IParticleData;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A drop of liquid in three stages: it hangs under a block, falls, and splashes where it lands.
 * Each stage is its own particle; a stage that ends spawns the next one at its position.
 */
@OnlyIn(Dist.CLIENT)
public class DrippingParticle extends SpriteTexturedParticle {
    /**
     * Every stage starts with gravity 0.06 and a 0.01 box. Subclasses only scale the gravity or
     * set the lifetime.
     */
    protected DrippingParticle(World world, double x, double y, double z) {
        super(world, x, y, z);
        // A drop is a point; the tiny box lets it rest on a block top.
        this.func_187115_a(0.01F, 0.01F);
        this.field_70545_g = 0.06F;
    }

    @Override
    public IParticleRenderType func_217558_b() {
        return IParticleRenderType.field_217602_b;
    }

    /**
     * The lifetime check sees the value before the decrement, so a lifetime of 40 gives 40 moving
     * ticks and the stage ends on the 41st.
     */
    @Override
    public void func_189213_a() {
        // The position from before this tick's move is copied here. This must happen before
        // func_187110_a changes the current one.
        this.field_187123_c = this.field_187126_f;
        this.field_187124_d = this.field_187127_g;
        this.field_187125_e = this.field_187128_h;

        // The lifetime counts down; the stage that runs out hands over to the next one.
        if (this.field_70547_e-- <= 0) {
            this.func_187112_i();
            this.onExpired();
            return;
        }

        // Gravity is added to the speed before the move. With the drag after it, a falling drop
        // levels off near 2.94 per tick downward, where 0.98 × (v + 0.06) = v.
        this.field_187130_j -= (double)this.field_70545_g;
        this.func_187110_a(this.field_187129_i, this.field_187130_j, this.field_187131_k);
        this.updateMotion();

        // Air drag: each tick keeps 98% of the speed.
        this.field_187129_i *= (double)0.98F;
        this.field_187130_j *= (double)0.98F;
        this.field_187131_k *= (double)0.98F;
    }

    /**
     * Runs once when the lifetime is over, after the particle is marked removed.
     */
    protected void onExpired() {
    }

    /**
     * Runs after each tick's move, before the drag.
     */
    protected void updateMotion() {
    }

    /**
     * The drop hanging under the block: it barely moves for 40 ticks and then falls as the given
     * particle, from where it hung.
     */
    @OnlyIn(Dist.CLIENT)
    static class Dripping extends DrippingParticle {
        /**
         * The particle type spawned in this drop's place when its 40 ticks run out.
         */
        private final IParticleData fallingParticle;

        Dripping(World world, double x, double y, double z, IParticleData fallingParticle) {
            super(world, x, y, z);
            this.fallingParticle = fallingParticle;
            // Gravity is 2% of a falling drop's, and the motion is nearly cancelled every tick
            // below, so the drop seems to cling to the block.
            this.field_70545_g *= 0.02F;
            this.field_70547_e = 40;
        }

        @Override
        protected void onExpired() {
            // The next stage starts where the drop hung, with zero speed.
            this.field_187122_b.func_195594_a(this.fallingParticle, this.field_187126_f, this.field_187127_g, this.field_187128_h, 0.0D, 0.0D, 0.0D);
        }

        @Override
        protected void updateMotion() {
            // Combined with the drag, each tick keeps 0.02 × 0.98 = 1.96% of the speed, so even
            // gravity's push barely shows.
            this.field_187129_i *= 0.02D;
            this.field_187130_j *= 0.02D;
            this.field_187131_k *= 0.02D;
        }
    }

    /**
     * The falling drop: full gravity until it touches the ground, where it turns into the landing
     * particle. One that never lands vanishes after its lifetime.
     */
    @OnlyIn(Dist.CLIENT)
    static class Falling extends DrippingParticle {
        private final IParticleData landingParticle;

        Falling(World world, double x, double y, double z, IParticleData landingParticle) {
            super(world, x, y, z);
            this.landingParticle = landingParticle;
            // 64 / [0.2, 1.0), so 64 to 320 ticks.
            this.field_70547_e = (int)(64.0D / (Math.random() * 0.8D + 0.2D));
        }

        @Override
        protected void updateMotion() {
            if (this.field_187132_l) {
                // It is removed on the tick it touches the ground, and the landing particle
                // replaces it there.
                this.func_187112_i();
                this.field_187122_b.func_195594_a(this.landingParticle, this.field_187126_f, this.field_187127_g, this.field_187128_h, 0.0D, 0.0D, 0.0D);
            }
        }
    }

    /**
     * The splash left on the ground: it stays where it landed for 16 to 80 ticks.
     */
    @OnlyIn(Dist.CLIENT)
    static class Landing extends DrippingParticle {
        Landing(World world, double x, double y, double z) {
            super(world, x, y, z);
            // It keeps full gravity and the base tick, so it still falls if it is spawned above
            // the ground.
            this.field_70547_e = (int)(16.0D / (Math.random() * 0.8D + 0.2D));
        }
    }

    /**
     * The purple of crying obsidian's tears, shared by all three stages.
     */
    private static void colourAsObsidianTear(DrippingParticle particle) {
        // The channels are 131, 8 and 228 out of 256.
        particle.func_70538_b(0.51171875F, 0.03125F, 0.890625F);
    }

    /**
     * The first stage. Its drop falls as FALLING_OBSIDIAN_TEAR.
     */
    @OnlyIn(Dist.CLIENT)
    public static class DrippingObsidianTearFactory implements IParticleFactory<BasicParticleType> {
        private final IAnimatedSprite sprite;

        public DrippingObsidianTearFactory(IAnimatedSprite sprite) {
            this.sprite = sprite;
        }

        @Override
        public Particle func_199234_a(BasicParticleType typeIn, World worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            // The speeds are ignored: a hanging drop starts at rest.
            DrippingParticle particle = new Dripping(worldIn, x, y, z, NetherParticles.FALLING_OBSIDIAN_TEAR.get());
            colourAsObsidianTear(particle);
            particle.func_217568_a(this.sprite);
            return particle;
        }
    }

    /**
     * The second stage. Its drop lands as LANDING_OBSIDIAN_TEAR.
     */
    @OnlyIn(Dist.CLIENT)
    public static class FallingObsidianTearFactory implements IParticleFactory<BasicParticleType> {
        private final IAnimatedSprite sprite;

        public FallingObsidianTearFactory(IAnimatedSprite sprite) {
            this.sprite = sprite;
        }

        @Override
        public Particle func_199234_a(BasicParticleType typeIn, World worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            // Falls from rest as well; gravity gives it its speed.
            DrippingParticle particle = new Falling(worldIn, x, y, z, NetherParticles.LANDING_OBSIDIAN_TEAR.get());
            colourAsObsidianTear(particle);
            particle.func_217568_a(this.sprite);
            return particle;
        }
    }

    /**
     * The last stage, which spawns nothing when it expires.
     */
    @OnlyIn(Dist.CLIENT)
    public static class LandingObsidianTearFactory implements IParticleFactory<BasicParticleType> {
        private final IAnimatedSprite sprite;

        public LandingObsidianTearFactory(IAnimatedSprite sprite) {
            this.sprite = sprite;
        }

        @Override
        public Particle func_199234_a(BasicParticleType typeIn, World worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            DrippingParticle particle = new Landing(worldIn, x, y, z);
            colourAsObsidianTear(particle);
            particle.func_217568_a(this.sprite);
            return particle;
        }
    }
}
