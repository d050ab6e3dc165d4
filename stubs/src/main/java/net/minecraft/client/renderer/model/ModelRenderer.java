// Stand-in for Minecraft 1.15.2: net.minecraft.client.renderer.model.ModelRenderer, holding only what the mod calls.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

public class ModelRenderer {
    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    public boolean field_78806_j = true;
    public final List<float[]> boxes = new ArrayList<>();
    public final List<ModelRenderer> children = new ArrayList<>();
    private int textureOffsetX;
    private int textureOffsetY;

    /**
     * Ignores the model; Minecraft takes its texture size from it.
     */
    public ModelRenderer(Model model) {
    }

    public ModelRenderer func_78784_a(int x, int y) {
        this.textureOffsetX = x;
        this.textureOffsetY = y;
        return this;
    }

    public ModelRenderer func_228300_a_(float x, float y, float z, float width, float height, float depth) {
        return this.func_228301_a_(x, y, z, width, height, depth, 0.0F);
    }

    public ModelRenderer func_228301_a_(float x, float y, float z, float width, float height, float depth, float delta) {
        this.boxes.add(new float[]{textureOffsetX, textureOffsetY, x, y, z, width, height, depth, delta});
        return this;
    }

    public void func_78793_a(float x, float y, float z) {
        this.field_78800_c = x;
        this.field_78797_d = y;
        this.field_78798_e = z;
    }

    public void func_78792_a(ModelRenderer child) {
        this.children.add(child);
    }

    /**
     * Draws nothing; Minecraft, when visible, applies this part's offset and rotation, then draws
     * its boxes and children.
     */
    public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
    }
}
