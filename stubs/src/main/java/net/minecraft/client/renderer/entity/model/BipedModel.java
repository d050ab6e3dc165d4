// Stand-in for Minecraft 1.15.2: net.minecraft.client.renderer.entity.model.BipedModel, holding only what the mod calls.
package net.minecraft.client.renderer.entity.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class BipedModel<T extends LivingEntity> extends AgeableModel<T> {
    protected final float modelSize;
    public ModelRenderer field_78116_c = new ModelRenderer(this);
    public ModelRenderer field_178720_f = new ModelRenderer(this);
    public ModelRenderer field_178723_h = new ModelRenderer(this);
    public ModelRenderer field_178724_i = new ModelRenderer(this);

    public BipedModel(float modelSize) {
        this(modelSize, 0.0F, 64, 32);
    }

    /**
     * Ignores yOffset and builds no cubes; Minecraft shapes every part from modelSize and yOffset.
     */
    public BipedModel(float modelSize, float yOffset, int textureWidth, int textureHeight) {
        super(true, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F);
        this.modelSize = modelSize;
        this.field_78090_t = textureWidth;
        this.field_78089_u = textureHeight;
    }

    @Override
    protected Iterable<ModelRenderer> func_225602_a_() {
        return ImmutableList.of(this.field_78116_c);
    }

    @Override
    protected Iterable<ModelRenderer> func_225600_b_() {
        return ImmutableList.of(this.field_178723_h, this.field_178724_i, this.field_178720_f);
    }

    /**
     * Empty here; Minecraft swings limbs and turns the head.
     */
    @Override
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }
}
