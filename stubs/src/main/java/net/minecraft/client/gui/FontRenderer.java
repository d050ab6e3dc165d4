// Stand-in for Minecraft 1.15.2: net.minecraft.client.gui.FontRenderer, holding only what the mod calls.
package net.minecraft.client.gui;

public class FontRenderer {
    /**
     * This draws nothing and returns 0, while Minecraft returns the x after the text.
     */
    public int func_211126_b(String text, float x, float y, int color) {
        return 0;
    }
}
