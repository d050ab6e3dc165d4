/*
 * Draws the hoglin on the client using a HoglinModel and one fixed texture. While the entity
 * reports it can convert, it adds a yaw wobble to the body, and the adjusted yaw is then handed to
 * the standard MobRenderer rotation step.
 */
package com.valranor.nether.client.renderer.entity;

import com.valranor.nether.client.renderer.entity.model.HoglinModel;
import com.valranor.nether.common.entity.HoglinEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class HoglinRenderer extends MobRenderer<HoglinEntity, HoglinModel<HoglinEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("extendednether", "textures/entity/hoglin/hoglin.png");

    public HoglinRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new HoglinModel<>(), 0.7F);
    }

    @Override
    public ResourceLocation func_110775_a(HoglinEntity entity) {
        return TEXTURE;
    }

    @Override
    protected void func_225621_a_(HoglinEntity entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks) {
        // Shake the body while the hoglin is converting
        if (entityLiving.canConvert()) {
            // The offset swings between -PI/4 and +PI/4 (about ±0.785) as field_70173_aa advances;
            // at a value of 0, cos is 1, giving +0.785.
            rotationYaw += (float)(Math.cos((double)entityLiving.field_70173_aa * 3.25D) * Math.PI * 0.25D);
        }
        super.func_225621_a_(entityLiving, matrixStackIn, ageInTicks, rotationYaw, partialTicks);
    }
}
