package com.valranor.nether.client.renderer.entity.model;

import com.google.common.collect.ImmutableList;
import com.valranor.nether.common.entity.StriderEntity;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The strider: a block-shaped body on two long legs, with bristles standing out from its sides
 * and top. Texture 64 by 128; the saddle is part of the same texture and shows only on a saddled
 * strider.
 */
@OnlyIn(Dist.CLIENT)
public class StriderModel<T extends StriderEntity> extends SegmentedModel<T> {
    /**
     * Legs are 16 units long and stand on the ground at y 24.
     */
    private static final float LEG_LENGTH = 16.0F;
    /**
     * Resting tilt of each side bristle above level, from the top row down.
     */
    private static final float[] BRISTLE_ANGLES = {1.0F, 0.6F, 0.2F};

    private final ModelRenderer body;
    private final ModelRenderer saddle;
    private final ModelRenderer topBristle;
    /**
     * Three rows, matching BRISTLE_ANGLES and both loops.
     */
    private final ModelRenderer[] rightBristles = new ModelRenderer[3];
    private final ModelRenderer[] leftBristles = new ModelRenderer[3];
    private final ModelRenderer rightLeg;
    private final ModelRenderer leftLeg;

    public StriderModel() {
        // The lowest left sheet's UVs start at row 117 and reach row 127, the last of 128.
        this.field_78090_t = 64;
        this.field_78089_u = 128;

        this.body = new ModelRenderer(this);
        // This y is only the starting pose. Every animation call moves the body to the hip height.
        this.body.func_78793_a(0.0F, 8.0F, 0.0F);
        this.body.func_78784_a(0, 0).func_228300_a_(-7.0F, -14.0F, -7.0F, 14.0F, 14.0F, 14.0F);

        // Drawn over the upper part of the body, grown by half a unit so it sits on the skin.
        this.saddle = new ModelRenderer(this);
        this.saddle.func_78784_a(0, 47).func_228301_a_(-7.0F, -14.0F, -7.0F, 14.0F, 6.0F, 14.0F, 0.5F);
        this.body.func_78792_a(this.saddle);

        // Side bristles are flat sheets, three rows a side, hinged at the body's edge.
        for (int i = 0; i < 3; ++i) {
            // The rows sit at y -13, -10 and -7 from the body's pivot.
            float y = -13.0F + 3.0F * i;

            this.rightBristles[i] = new ModelRenderer(this);
            this.rightBristles[i].func_78793_a(-7.0F, y, 0.0F);
            this.rightBristles[i].func_78784_a(0, 67 + 20 * i).func_228300_a_(-10.0F, 0.0F, -5.0F, 10.0F, 0.0F, 10.0F);
            this.body.func_78792_a(this.rightBristles[i]);

            this.leftBristles[i] = new ModelRenderer(this);
            this.leftBristles[i].func_78793_a(7.0F, y, 0.0F);
            this.leftBristles[i].func_78784_a(0, 77 + 20 * i).func_228300_a_(0.0F, 0.0F, -5.0F, 10.0F, 0.0F, 10.0F);
            this.body.func_78792_a(this.leftBristles[i]);
        }

        // One upright sheet runs front to back along the top.
        this.topBristle = new ModelRenderer(this);
        this.topBristle.func_78793_a(0.0F, -14.0F, 0.0F);
        this.topBristle.func_78784_a(40, 67).func_228300_a_(0.0F, -5.0F, -5.0F, 0.0F, 5.0F, 10.0F);
        this.body.func_78792_a(this.topBristle);

        this.rightLeg = new ModelRenderer(this);
        // The legs and body share the pivot height, so the hips stay at the body's underside when
        // both are moved.
        this.rightLeg.func_78793_a(-4.0F, 8.0F, 0.0F);
        this.rightLeg.func_78784_a(0, 28).func_228300_a_(-1.5F, 0.0F, -1.5F, 3.0F, LEG_LENGTH, 3.0F);

        this.leftLeg = new ModelRenderer(this);
        this.leftLeg.func_78793_a(4.0F, 8.0F, 0.0F);
        this.leftLeg.func_78784_a(12, 28).func_228300_a_(-1.5F, 0.0F, -1.5F, 3.0F, LEG_LENGTH, 3.0F);
    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_() {
        // The saddle and bristles are children of the body, so they are drawn and moved with it.
        return ImmutableList.of(this.body, this.rightLeg, this.leftLeg);
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // This is set on every call, so each strider shows its own saddle state.
        this.saddle.field_78806_j = entityIn.isSaddled();

        // Long, slow strides: the legs swing against each other, up to 0.8 radians each way.
        float gait = limbSwing * 1.5F;
        float step = MathHelper.func_76134_b(gait) * 0.8F * limbSwingAmount;
        this.rightLeg.field_78795_f = step;
        this.leftLeg.field_78795_f = -step;

        // A leg swung out by an angle reaches only cos(angle) of its length downward, so the
        // hips (and the body on them) sink while the legs are apart and rise as they pass.
        float hipY = 24.0F - LEG_LENGTH * MathHelper.func_76134_b(step);
        // At step 0 the hips are at 24 - 16 = 8. At the full 0.8 they are at 24 - 16 × 0.697,
        // about 12.85, nearly 5 units lower.
        this.body.field_78797_d = hipY;
        this.rightLeg.field_78797_d = hipY;
        this.leftLeg.field_78797_d = hipY;

        // The body rolls from side to side with the steps.
        this.body.field_78808_h = 0.1F * MathHelper.func_76126_a(gait) * limbSwingAmount;

        // The bristles wave slowly on their own and flap with the walk; each row is a little out
        // of step with the next. Right-side sheets tilt up with a positive angle, left-side ones
        // with a negative one.
        float flap = 0.4F * limbSwingAmount;
        for (int i = 0; i < 3; ++i) {
            // Idle waving is 0.1 radians, and walking adds up to 0.4 more. Adding i puts each row
            // one radian out of phase with the last.
            float wave = MathHelper.func_76126_a(ageInTicks * 0.2F + i) * 0.1F + MathHelper.func_76126_a(gait + i) * flap;
            this.rightBristles[i].field_78808_h = BRISTLE_ANGLES[i] + wave;
            this.leftBristles[i].field_78808_h = -BRISTLE_ANGLES[i] - wave;
        }

        // The top sheet flaps on cos where the side rows use sin, so it peaks a quarter cycle
        // apart from the first row.
        this.topBristle.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.2F) * 0.1F + MathHelper.func_76134_b(gait) * flap;
    }
}
