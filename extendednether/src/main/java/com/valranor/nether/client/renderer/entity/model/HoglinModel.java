package com.valranor.nether.client.renderer.entity.model;

import com.google.common.collect.ImmutableList;
import com.valranor.nether.common.entity.monster.IFlinging;

import net.minecraft.client.renderer.entity.model.AgeableModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The hoglin's body, also used for the zoglin, whose texture keeps this layout (128 by 64).
 * The head hangs low and is thrown upward while the attack cooldown runs; babies have no tusks.
 */
@OnlyIn(Dist.CLIENT)
public class HoglinModel<T extends MobEntity & IFlinging> extends AgeableModel<T> {
    /**
     * The head's resting pitch, pointing the snout at the ground (about 50 degrees).
     */
    private static final float HEAD_DOWN = 0.87266463F;
    /**
     * The pitch at the top of the attack swing, snout lifted about 20 degrees.
     */
    private static final float HEAD_UP = -0.34906584F;
    /**
     * How far the ears droop below level when still (40 degrees).
     */
    private static final float EAR_ANGLE = 0.6981317F;

    private final ModelRenderer head;
    private final ModelRenderer rightEar;
    private final ModelRenderer leftEar;
    private final ModelRenderer rightTusk;
    private final ModelRenderer leftTusk;
    private final ModelRenderer body;
    private final ModelRenderer frontRightLeg;
    private final ModelRenderer frontLeftLeg;
    private final ModelRenderer backRightLeg;
    private final ModelRenderer backLeftLeg;

    public HoglinModel() {
        // For a baby the head is scaled apart from the body (head offset 8 down and 6 back, head
        // scale 1.9, body scale 2, body offset 24), so its head looks big for its body.
        super(true, 8.0F, 6.0F, 1.9F, 2.0F, 24.0F);
        // This must match the texture's size. The furthest UVs, such as the left tusk's at column
        // 116 with an 8-wide footprint, end at 124 inside 128.
        this.field_78090_t = 128;
        this.field_78089_u = 64;

        this.body = new ModelRenderer(this);
        this.body.func_78793_a(0.0F, 8.0F, 0.0F);
        // The body is centred on its pivot, so it spans y 2 to 14 over legs that start at 12 and
        // 14.
        this.body.func_78784_a(0, 0).func_228300_a_(-7.0F, -6.0F, -12.0F, 14.0F, 12.0F, 24.0F);
        // The mane is a flat crest standing on the back; the tiny growth keeps its two faces
        // apart.
        ModelRenderer mane = new ModelRenderer(this);
        mane.func_78793_a(0.0F, -6.0F, -2.0F);
        mane.func_78784_a(76, 0).func_228301_a_(0.0F, -8.0F, -8.0F, 0.0F, 8.0F, 16.0F, 0.001F);
        this.body.func_78792_a(mane);

        this.head = new ModelRenderer(this);
        // The pivot sits at the front of the body and the box reaches 15 forward, so pitch swings
        // the snout about the neck.
        this.head.func_78793_a(0.0F, 5.0F, -11.0F);
        this.head.func_78784_a(0, 36).func_228300_a_(-6.0F, -3.5F, -15.0F, 12.0F, 7.0F, 16.0F);

        this.rightEar = new ModelRenderer(this);
        // The ear boxes run outward from pivots at the head's sides (x ±6), so roll lifts or drops
        // their tips.
        this.rightEar.func_78793_a(-6.0F, -2.5F, -2.0F);
        this.rightEar.func_78784_a(108, 0).func_228300_a_(-5.0F, -0.5F, -1.5F, 5.0F, 1.0F, 3.0F);
        this.head.func_78792_a(this.rightEar);

        this.leftEar = new ModelRenderer(this);
        this.leftEar.func_78793_a(6.0F, -2.5F, -2.0F);
        this.leftEar.func_78784_a(108, 4).func_228300_a_(0.0F, -0.5F, -1.5F, 5.0F, 1.0F, 3.0F);
        this.head.func_78792_a(this.leftEar);

        // The tusks stand up from the sides of the snout.
        this.rightTusk = new ModelRenderer(this);
        // The tusks are children of the head, so they follow its yaw and the attack swing.
        this.rightTusk.func_78793_a(-5.5F, 1.5F, -12.0F);
        this.rightTusk.func_78784_a(108, 8).func_228300_a_(-1.0F, -8.0F, -1.0F, 2.0F, 8.0F, 2.0F);
        this.head.func_78792_a(this.rightTusk);

        this.leftTusk = new ModelRenderer(this);
        this.leftTusk.func_78793_a(5.5F, 1.5F, -12.0F);
        this.leftTusk.func_78784_a(116, 8).func_228300_a_(-1.0F, -8.0F, -1.0F, 2.0F, 8.0F, 2.0F);
        this.head.func_78792_a(this.leftTusk);

        // Front legs are 12 tall and back legs 10, hinged so both pairs reach the ground (y 24).
        this.frontRightLeg = new ModelRenderer(this);
        this.frontRightLeg.func_78793_a(-4.0F, 12.0F, -8.0F);
        this.frontRightLeg.func_78784_a(56, 36).func_228300_a_(-2.5F, 0.0F, -2.5F, 5.0F, 12.0F, 5.0F);

        this.frontLeftLeg = new ModelRenderer(this);
        this.frontLeftLeg.func_78793_a(4.0F, 12.0F, -8.0F);
        this.frontLeftLeg.func_78784_a(76, 36).func_228300_a_(-2.5F, 0.0F, -2.5F, 5.0F, 12.0F, 5.0F);

        this.backRightLeg = new ModelRenderer(this);
        this.backRightLeg.func_78793_a(-4.5F, 14.0F, 9.0F);
        this.backRightLeg.func_78784_a(96, 36).func_228300_a_(-2.0F, 0.0F, -2.0F, 4.0F, 10.0F, 4.0F);

        this.backLeftLeg = new ModelRenderer(this);
        this.backLeftLeg.func_78793_a(4.5F, 14.0F, 9.0F);
        this.backLeftLeg.func_78784_a(112, 36).func_228300_a_(-2.0F, 0.0F, -2.0F, 4.0F, 10.0F, 4.0F);
    }

    @Override
    protected Iterable<ModelRenderer> func_225602_a_() {
        // The head is listed as a head part so AgeableModel applies the baby head scaling to it.
        // Everything else takes the body scaling.
        return ImmutableList.of(this.head);
    }

    @Override
    protected Iterable<ModelRenderer> func_225600_b_() {
        return ImmutableList.of(this.body, this.frontRightLeg, this.frontLeftLeg, this.backRightLeg, this.backLeftLeg);
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Tusks grow with age: a baby shows none.
        boolean adult = !entityIn.func_70631_g_();
        // This is set on every call rather than once, so no entity keeps the tusk state of the one
        // drawn before it.
        this.rightTusk.field_78806_j = adult;
        this.leftTusk.field_78806_j = adult;

        // The ears flop up and down with the gait and lie still when the hoglin stands.
        float earFlop = limbSwingAmount * MathHelper.func_76126_a(limbSwing);
        // When still, earFlop is 0 and the ears sit at minus and plus 40 degrees, mirrored.
        this.rightEar.field_78808_h = -EAR_ANGLE - earFlop;
        this.leftEar.field_78808_h = EAR_ANGLE + earFlop;

        // The head turns toward what the hoglin looks at, but never looks up or down on its own.
        this.head.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);

        // The attack sets the cooldown to 10 and it counts down to 0. The swing is 0 at both ends
        // and 1 at 5, so the head is thrown up and lowered again over the 10 ticks of the fling.
        int cooldown = entityIn.getMovementCooldownTicks();
        // Cooldown 10 gives |10 - 20| / 10 = 1, so swing 0. Cooldown 8 gives 0.6, so swing 0.4.
        // Cooldown 5 gives swing 1.
        float swing = 1.0F - (float)MathHelper.func_76130_a(10 - 2 * cooldown) / 10.0F;
        // A cooldown above 10, say 15, gives -1. The clamp holds the head at rest instead.
        swing = MathHelper.func_76131_a(swing, 0.0F, 1.0F);
        // At swing 0.4 the pitch is 0.873 - 0.4 × 1.222, about 0.384 radians.
        this.head.field_78795_f = HEAD_DOWN + swing * (HEAD_UP - HEAD_DOWN);

        // Diagonal gait: each front leg moves with the opposite back leg, and the two front legs
        // move against each other. A stride reaches 1.2 radians at full walking speed.
        float stride = 1.2F * limbSwingAmount;
        // With limbSwingAmount 0 the stride is 0 and all four legs hang straight.
        float step = MathHelper.func_76134_b(limbSwing * 0.6662F) * stride;
        this.frontRightLeg.field_78795_f = step;
        this.frontLeftLeg.field_78795_f = -step;
        this.backRightLeg.field_78795_f = -step;
        this.backLeftLeg.field_78795_f = step;
    }
}
