// Stand-in for Minecraft 1.15.2: net.minecraft.client.renderer.entity.MobRenderer, holding only what the mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.MobEntity;

public abstract class MobRenderer<T extends MobEntity, M extends EntityModel<T>> extends LivingRenderer<T, M> {
    public MobRenderer(EntityRendererManager renderManager, M entityModel, float shadowSize) {
        super(renderManager, entityModel, shadowSize);
    }
}
