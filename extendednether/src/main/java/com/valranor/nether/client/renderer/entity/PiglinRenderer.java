/*
 * Renders piglins and any other MobEntity with one biped PiglinModel, choosing the texture per
 * entity: PiglinEntity instances get the piglin texture and every other mob gets the zombified
 * one. Armor is drawn by an extra layer that the constructor registers.
 */
package com.valranor.nether.client.renderer.entity;

import com.valranor.nether.client.renderer.entity.model.PiglinModel;
import com.valranor.nether.common.entity.PiglinEntity;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class PiglinRenderer extends BipedRenderer<MobEntity, PiglinModel<MobEntity>> {
    private static final ResourceLocation PIGLIN = new ResourceLocation("extendednether", "textures/entity/piglin/piglin.png");
    private static final ResourceLocation ZOMBIFIED_PIGLIN = new ResourceLocation("extendednether", "textures/entity/piglin/zombified_piglin.png");

    public PiglinRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new PiglinModel<>(0.0F, 64, 64), 0.5F);
        // Registers an armor layer whose two BipedModel instances are inflated by 0.5F and 1.02F,
        // so armor pieces are drawn slightly outside the body.
        this.func_177094_a(new BipedArmorLayer<>(this, new BipedModel(0.5F), new BipedModel(1.02F)));
    }

    @Override
    public ResourceLocation func_110775_a(MobEntity entity) {
        return entity instanceof PiglinEntity ? PIGLIN : ZOMBIFIED_PIGLIN;
    }
}
