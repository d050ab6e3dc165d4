// Stand-in for Minecraft 1.15.2: net.minecraft.client.renderer.entity.model.AgeableModel, holding only what the mod calls.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

public abstract class AgeableModel<E extends Entity> extends EntityModel<E> {
    protected final boolean isChildHeadScaled;
    protected final float childHeadOffsetY;
    protected final float childHeadOffsetZ;
    protected final float childHeadScale;
    protected final float childBodyScale;
    protected final float childBodyOffsetY;

    protected AgeableModel(boolean isChildHeadScaled, float childHeadOffsetY, float childHeadOffsetZ, float childHeadScale, float childBodyScale, float childBodyOffsetY) {
        this.isChildHeadScaled = isChildHeadScaled;
        this.childHeadOffsetY = childHeadOffsetY;
        this.childHeadOffsetZ = childHeadOffsetZ;
        this.childHeadScale = childHeadScale;
        this.childBodyScale = childBodyScale;
        this.childBodyOffsetY = childBodyOffsetY;
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Draws head and body parts unscaled; Minecraft first scales and offsets a child model
        // using the child fields.
        for (ModelRenderer part : this.func_225602_a_()) part.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        for (ModelRenderer part : this.func_225600_b_()) part.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    protected abstract Iterable<ModelRenderer> func_225602_a_();

    protected abstract Iterable<ModelRenderer> func_225600_b_();
}
