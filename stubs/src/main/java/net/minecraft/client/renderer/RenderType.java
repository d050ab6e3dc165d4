// Stand-in for Minecraft 1.15.2: net.minecraft.client.renderer.RenderType, holding only what the mod calls.
package net.minecraft.client.renderer;

public class RenderType {
    private static final RenderType CUTOUT = new RenderType();

    public static RenderType func_228643_e_() {
        return CUTOUT;
    }
}
