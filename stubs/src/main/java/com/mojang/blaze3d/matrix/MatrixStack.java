// Stand-in for Blaze3D (ships with Minecraft 1.15.2): com.mojang.blaze3d.matrix.MatrixStack, holding only what the mod calls.
package com.mojang.blaze3d.matrix;

import net.minecraft.client.renderer.Quaternion;

/**
 * Every method here is empty and keeps no matrix stack, unlike the Blaze3D class.
 */
public class MatrixStack {
    public void func_227861_a_(double x, double y, double z) {
    }

    public void func_227862_a_(float x, float y, float z) {
    }

    public void func_227863_a_(Quaternion quaternion) {
    }

    public void func_227860_a_() {
    }

    public void func_227865_b_() {
    }
}
