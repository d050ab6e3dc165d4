// Stand-in for Minecraft 1.15.2: net.minecraft.client.renderer.texture.TextureManager, holding only what the mod calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public ResourceLocation boundTexture;

    /**
     * Only records the location.
     */
    public void func_110577_a(ResourceLocation resource) {
        boundTexture = resource;
    }
}
