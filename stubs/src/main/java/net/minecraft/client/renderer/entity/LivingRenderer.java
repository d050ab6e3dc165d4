// Stand-in for Minecraft 1.15.2: net.minecraft.client.renderer.entity.LivingRenderer, holding only what the mod calls.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, M> {
    protected M entityModel;
    protected float shadowSize;
    protected final List<LayerRenderer<T, M>> layerRenderers = new ArrayList<>();

    public LivingRenderer(EntityRendererManager renderManager, M entityModel, float shadowSize) {
        super(renderManager);
        this.entityModel = entityModel;
        this.shadowSize = shadowSize;
    }

    @Override
    public M getEntityModel() {
        return entityModel;
    }

    protected final boolean func_177094_a(LayerRenderer<T, M> layer) {
        return layerRenderers.add(layer);
    }

    protected void func_225620_a_(T entity, MatrixStack matrixStack, float partialTicks) {
    }

    /**
     * Empty here; Minecraft turns the body by yaw and tilts dead or sleeping entities.
     */
    protected void func_225621_a_(T entityLiving, MatrixStack matrixStack, float ageInTicks, float rotationYaw, float partialTicks) {
    }
}
