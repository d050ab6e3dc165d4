/*
 * Draws the zoglin on the client by reusing the hoglin's model and shadow size with its own
 * texture; unlike the hoglin renderer, it adds no rotation wobble and leaves body rotation to
 * MobRenderer.
 */
package com.valranor.nether.client.renderer.entity;

import com.valranor.nether.client.renderer.entity.model.HoglinModel;
import com.valranor.nether.common.entity.ZoglinEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ZoglinRenderer extends MobRenderer<ZoglinEntity, HoglinModel<ZoglinEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("extendednether", "textures/entity/hoglin/zoglin.png");

    public ZoglinRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new HoglinModel<>(), 0.7F);
    }

    @Override
    public ResourceLocation func_110775_a(ZoglinEntity entity) {
        // Every zoglin gets the same texture, whatever the entity's state.
        return TEXTURE;
    }
}
