package com.valranor.nether.client.renderer.entity;

import com.valranor.nether.client.renderer.entity.model.StriderModel;
import com.valranor.nether.common.entity.StriderEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Every strider uses the same model and texture. The model shows or hides the saddle itself.
 */
@OnlyIn(Dist.CLIENT)
public class StriderRenderer extends MobRenderer<StriderEntity, StriderModel<StriderEntity>> {
    /**
     * Holds the saddle as well, which the model shows only on a saddled strider.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("extendednether", "textures/entity/strider/strider.png");

    public StriderRenderer(EntityRendererManager renderManagerIn) {
        // Shadow radius 0.5 blocks.
        super(renderManagerIn, new StriderModel<>(), 0.5F);
    }

    @Override
    public ResourceLocation func_110775_a(StriderEntity entity) {
        return TEXTURE;
    }

    @Override
    protected void func_225620_a_(StriderEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        // The model has no baby parts of its own, so a baby is the whole strider at half size.
        if (entitylivingbaseIn.func_70631_g_()) {
            // The scale is applied before the base call, so whatever the base call adds to the
            // matrix lands on top of the halving.
            matrixStackIn.func_227862_a_(0.5F, 0.5F, 0.5F);
        }
        super.func_225620_a_(entitylivingbaseIn, matrixStackIn, partialTickTime);
    }
}
