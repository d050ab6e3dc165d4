/*
 * Specialises the repair screen for the smithing table by supplying its texture and drawing the
 * title at a fixed position before the inherited foreground text.
 */
package com.valranor.nether.client.gui;

import com.valranor.nether.common.container.SmithingTableContainer;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SmithingTableScreen extends AbstractRepairScreen<SmithingTableContainer> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("extendednether", "textures/gui/container/smithing.png");

    public SmithingTableScreen(SmithingTableContainer screenContainer, PlayerInventory inv, ITextComponent titleIn) {
        super(screenContainer, inv, titleIn, TEXTURE);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        RenderSystem.disableBlend();
        // The title is drawn at (60, 18) in colour 4210752 before the inherited call, so anything
        // the parent draws afterwards lands on top of it.
        this.font.func_211126_b(this.title.func_150254_d(), 60.0F, 18.0F, 4210752);
        super.func_146979_b(mouseX, mouseY);
    }
}
