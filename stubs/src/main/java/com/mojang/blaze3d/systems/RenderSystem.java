// Stand-in for Blaze3D (ships with Minecraft 1.15.2): com.mojang.blaze3d.systems.RenderSystem, holding only what the mod calls.
package com.mojang.blaze3d.systems;

/**
 * Both methods are empty here, unlike Blaze3D, which changes render state.
 */
public class RenderSystem {
    public static void disableBlend() {
    }

    public static void color4f(float red, float green, float blue, float alpha) {
    }
}
