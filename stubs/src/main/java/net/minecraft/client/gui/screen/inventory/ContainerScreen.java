// Stand-in for Minecraft 1.15.2: net.minecraft.client.gui.screen.inventory.ContainerScreen, holding only what the mod calls.
package net.minecraft.client.gui.screen.inventory;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> extends Screen {
    protected final T field_147002_h;
    protected final PlayerInventory playerInventory;
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;

    public ContainerScreen(T screenContainer, PlayerInventory inv, ITextComponent titleIn) {
        super(titleIn);
        this.field_147002_h = screenContainer;
        this.playerInventory = inv;
    }

    @Override
    public void render(int mouseX, int mouseY, float partialTicks) {
        // Runs just the background then foreground hooks; vanilla also draws widgets, slots and
        // dragged items between them.
        this.func_146976_a(partialTicks, mouseX, mouseY);
        this.func_146979_b(mouseX, mouseY);
    }

    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

    protected void func_146979_b(int mouseX, int mouseY) {
    }

    protected void func_191948_b(int mouseX, int mouseY) {
    }
}
