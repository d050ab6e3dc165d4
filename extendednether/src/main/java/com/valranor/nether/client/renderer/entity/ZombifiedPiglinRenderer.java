/*
 * Draws mobs with a biped renderer built on a ZombifiedPiglinModel and picks the texture from the
 * entity's class. A ZombifiedPiglinEntity gets the zombified piglin texture, and any other
 * MobEntity gets the plain piglin texture. A static helper builds a 64×64 model and can switch off
 * one of its parts.
 */
package com.valranor.nether.client.renderer.entity;

import com.valranor.nether.client.renderer.entity.model.ZombifiedPiglinModel;
import com.valranor.nether.common.entities.ZombifiedPiglinEntity;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ZombifiedPiglinRenderer extends BipedRenderer<MobEntity, ZombifiedPiglinModel<MobEntity>> {
    private static final ResourceLocation field_239393_a_ = new ResourceLocation("extendednether", "textures/entity/piglin/piglin.png");
    private static final ResourceLocation field_239394_g_ = new ResourceLocation("extendednether", "textures/entity/piglin/zombified_piglin.png");

    public ZombifiedPiglinRenderer(EntityRendererManager renderManagerIn, ZombifiedPiglinModel<MobEntity> modelBipedIn, float shadowSize) {
        super(renderManagerIn, modelBipedIn, shadowSize);
    }

    /**
     * Builds a model with zero inflation on a 64×64 texture. When hideSecondaryPart is true, it
     * sets field_78806_j to false on the model's field_239116_b_ part.
     */
    private static ZombifiedPiglinModel<MobEntity> func_239395_a_(boolean hideSecondaryPart) {
        ZombifiedPiglinModel<MobEntity> piglinmodel = new ZombifiedPiglinModel<>(0.0F, 64, 64);
        if (hideSecondaryPart) {
            piglinmodel.field_239116_b_.field_78806_j = false;
        }

        return piglinmodel;
    }

    @Override
    public ResourceLocation func_110775_a(MobEntity entity) {
        // The choice rests only on the instanceof test, so subclasses of ZombifiedPiglinEntity
        // also get the zombified texture.
        return entity instanceof ZombifiedPiglinEntity ? field_239394_g_ : field_239393_a_;
    }
}
