/*
 * Draws a repair-style container screen from a supplied texture and registers itself with its
 * container as an IContainerListener. init and removed pair that registration with field_147002_h.
 * render layers the background, the inherited rendering, a foreground hook for subclasses and then
 * func_191948_b. func_146976_a picks texture regions depending on whether slots 0, 1 and 2 report
 * func_75216_d true. Of the three listener callbacks only func_71110_a does anything, and it
 * forwards to func_71111_a, which is empty here.
 */
package com.valranor.nether.client.gui;

import com.valranor.nether.common.container.AbstractRepairContainer;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.IContainerListener;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class AbstractRepairScreen<T extends AbstractRepairContainer> extends ContainerScreen<T> implements IContainerListener {
    /**
     * Set once by the constructor and bound in func_146976_a before every blit, so each subclass
     * chooses its art by passing a texture up.
     */
    private ResourceLocation texture;

    public AbstractRepairScreen(T screenContainer, PlayerInventory inv, ITextComponent titleIn, ResourceLocation texture) {
        super(screenContainer, inv, titleIn);
        this.texture = texture;
    }

    @Override
    protected void init() {
        super.init();
        // Passes this screen to field_147002_h via func_75132_a; removed later passes it to
        // func_82847_b, so the two calls stay paired across the screen's life.
        this.field_147002_h.func_75132_a(this);
    }

    @Override
    public void removed() {
        super.removed();
        this.field_147002_h.func_82847_b(this);
    }

    @Override
    public void render(int mouseX, int mouseY, float delta) {
        this.renderBackground();
        super.render(mouseX, mouseY, delta);
        // Blend is switched off after the inherited rendering, so the subclass foreground draws
        // with it disabled.
        RenderSystem.disableBlend();
        this.renderForeground(mouseX, mouseY, delta);
        this.func_191948_b(mouseX, mouseY);
    }

    /**
     * Hook for subclasses to draw on top of the screen after the container is rendered.
     */
    protected void renderForeground(int mouseX, int mouseY, float partialTicks) {
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.minecraft.func_110434_K().func_110577_a(texture);
        // Centres the panel, e.g. width 400 and panel width 176 give left = 112.
        int left = (this.width - this.field_146999_f) / 2;
        int top = (this.height - this.field_147000_g) / 2;
        this.blit(left, top, 0, 0, this.field_146999_f, this.field_147000_g);
        // The strip's v offset is field_147000_g when slot 0 reports true and 16 rows lower
        // otherwise, e.g. a panel height of 166 gives v 166 or 182.
        this.blit(left + 59, top + 20, 0, this.field_147000_g + (this.field_147002_h.func_75139_a(0).func_75216_d() ? 0 : 16), 110, 16);
        // The 28x21 overlay at (99, 45) is drawn only when slot 0 or slot 1 reports true and slot
        // 2 reports false.
        if ((this.field_147002_h.func_75139_a(0).func_75216_d() || this.field_147002_h.func_75139_a(1).func_75216_d()) && !this.field_147002_h.func_75139_a(2).func_75216_d()) {
            this.blit(left + 99, top + 45, this.field_146999_f, 0, 28, 21);
        }
    }

    @Override
    public void func_71110_a(Container containerToSend, NonNullList<ItemStack> itemList) {
        // Only slot 0's stack is forwarded; itemList is not read.
        this.func_71111_a(containerToSend, 0, containerToSend.func_75139_a(0).func_75211_c());
    }

    @Override
    public void func_71112_a(Container containerIn, int varToUpdate, int newValue) {
    }

    @Override
    public void func_71111_a(Container containerToSend, int slotInd, ItemStack stack) {
    }
}
