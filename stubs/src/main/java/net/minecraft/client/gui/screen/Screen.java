// Stand-in for Minecraft 1.15.2: net.minecraft.client.gui.screen.Screen, holding only what the mod calls.
package net.minecraft.client.gui.screen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen {
    protected final ITextComponent title;
    protected Minecraft minecraft;
    protected FontRenderer font;
    public int width;
    public int height;

    protected Screen(ITextComponent title) {
        this.title = title;
    }

    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        // A fresh FontRenderer per call; vanilla reuses the client's font and first clears buttons
        // and children.
        this.font = new FontRenderer();
        this.width = width;
        this.height = height;
        this.init();
    }

    protected void init() {
    }

    public void removed() {
    }

    public void render(int mouseX, int mouseY, float partialTicks) {
    }

    public void renderBackground() {
    }

    public void blit(int x, int y, int textureX, int textureY, int width, int height) {
    }
}
