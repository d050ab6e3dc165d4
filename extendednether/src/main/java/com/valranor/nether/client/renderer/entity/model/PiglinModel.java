package com.valranor.nether.client.renderer.entity.model;

import com.valranor.nether.common.entity.PiglinEntity;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A biped with a piglin's head: wide, with a snout, two small tusks and floppy ears. Used for
 * piglins and zombified piglins; anything that is not a PiglinEntity holds its arms out in front
 * like a zombie.
 */
@OnlyIn(Dist.CLIENT)
public class PiglinModel<T extends MobEntity> extends BipedModel<T> {
    /**
     * How far the ears hang out from the head when still (30 degrees).
     */
    private static final float EAR_ANGLE = 0.5235988F;

    private final ModelRenderer rightEar;
    private final ModelRenderer leftEar;

    public PiglinModel(float modelSize, int textureWidth, int textureHeight) {
        // modelSize grows every box, including the head and ears built below.
        super(modelSize, 0.0F, textureWidth, textureHeight);

        // The head replaces the biped's: 10 wide instead of 8, with the snout and tusks in
        // front of the face.
        this.field_78116_c = new ModelRenderer(this);
        this.field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
        this.field_78116_c.func_78784_a(0, 0).func_228301_a_(-5.0F, -8.0F, -4.0F, 10.0F, 8.0F, 8.0F, modelSize);
        // The snout sits on the face (z -4) and reaches 1 further forward. The two 1x2 tusks flank
        // it.
        this.field_78116_c.func_78784_a(36, 0).func_228301_a_(-2.0F, -4.0F, -5.0F, 4.0F, 4.0F, 1.0F, modelSize);
        this.field_78116_c.func_78784_a(36, 5).func_228301_a_(-3.0F, -2.0F, -5.0F, 1.0F, 2.0F, 1.0F, modelSize);
        this.field_78116_c.func_78784_a(40, 5).func_228301_a_(2.0F, -2.0F, -5.0F, 1.0F, 2.0F, 1.0F, modelSize);

        // The ears hang from the top corners of the head and turn with it.
        this.rightEar = new ModelRenderer(this);
        this.rightEar.func_78793_a(-4.5F, -6.0F, 0.0F);
        // The ears hang 5 down from pivots 0.5 inside the head's half-width of 5, so roll swings
        // them outward.
        this.rightEar.func_78784_a(46, 0).func_228301_a_(-1.0F, 0.0F, -2.0F, 1.0F, 5.0F, 4.0F, modelSize);
        this.field_78116_c.func_78792_a(this.rightEar);

        this.leftEar = new ModelRenderer(this);
        this.leftEar.func_78793_a(4.5F, -6.0F, 0.0F);
        this.leftEar.func_78784_a(46, 9).func_228301_a_(0.0F, 0.0F, -2.0F, 1.0F, 5.0F, 4.0F, modelSize);
        this.field_78116_c.func_78792_a(this.leftEar);

        // The biped's hat layer would not fit the wider head, so it is left empty.
        this.field_178720_f = new ModelRenderer(this);
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // This runs first so the biped pose is set. For non-piglins, the arm angles below then
        // overwrite it.
        super.func_225597_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        // The ears twitch slowly while the piglin stands and flop harder as it walks. The two ears
        // run at different rates so they never move in step.
        float flop = ageInTicks * 0.1F + limbSwing * 0.5F;
        // Standing still, the reach is 0.08 radians. At full walking speed it is 0.48.
        float reach = 0.08F + limbSwingAmount * 0.4F;
        // The factor of 1.2 against 1.0 for the left ear keeps the two ears out of step.
        this.rightEar.field_78808_h = EAR_ANGLE + MathHelper.func_76134_b(flop * 1.2F) * reach;
        this.leftEar.field_78808_h = -EAR_ANGLE - MathHelper.func_76134_b(flop) * reach;

        if (!(entityIn instanceof PiglinEntity)) {
            // Zombified: both arms reach forward, nearly level (80 degrees), and rise above level
            // (100 degrees) while it is aggressive. A slow sway keeps them from looking stiff.
            float raise = entityIn.func_213398_dR() ? 1.7453293F : 1.3962634F;
            float sway = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
            // A negative pitch lifts the arm forward. The sway is opposite on the two arms.
            this.field_178723_h.field_78795_f = -raise + sway;
            this.field_178724_i.field_78795_f = -raise - sway;
            // Any yaw left on the arms by the biped pose is cleared.
            this.field_178723_h.field_78796_g = 0.0F;
            this.field_178724_i.field_78796_g = 0.0F;
        }
    }
}
