package com.valranor.nether.client.renderer.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.CampfireBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.Vector3f;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.CampfireTileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.NonNullList;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Draws the items cooking on a soul campfire: up to four, each lying flat on the logs on its own
 * side of the fire. The fire and logs themselves are the block's model.
 */
@OnlyIn(Dist.CLIENT)
public class SoulCampfireTileEntityRenderer extends TileEntityRenderer<CampfireTileEntity> {
    public SoulCampfireTileEntityRenderer(TileEntityRendererDispatcher rendererDispatcherIn) {
        super(rendererDispatcherIn);
    }

    @Override
    public void func_225616_a_(CampfireTileEntity tileEntityIn, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn) {
        // The block state must have the property read into facing. It is read unconditionally on
        // every draw.
        Direction facing = tileEntityIn.func_195044_w().func_177229_b(CampfireBlock.field_220104_e);
        NonNullList<ItemStack> items = tileEntityIn.func_213985_c();

        for (int i = 0; i < items.size(); ++i) {
            ItemStack stack = items.get(i);
            // Empty slots are skipped but keep their index, so the other items stay on their own
            // sides.
            if (stack.func_190926_b()) {
                continue;
            }

            // The matrix is pushed here and popped after the draw, so one item's transforms never
            // reach the next. Slot 2 ends up turned 180 degrees from slot 0.
            matrixStackIn.func_227860_a_();
            // The centre of the block, at the height of the top of the logs (7.1875 of 16).
            matrixStackIn.func_227861_a_(0.5D, 0.44921875D, 0.5D);
            // Slot 0 lies on the side the campfire faces and each next slot a quarter turn
            // further, so the four items go round the fire.
            matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-(facing.func_185119_l() + 90.0F * (float)i)));
            // Laid flat on the logs.
            matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(90.0F));
            // Moved from the centre out over its own quarter, then drawn at 3/8 of a block.
            matrixStackIn.func_227861_a_(-0.3125D, -0.3125D, 0.0D);
            // The 0.3125 (5/16) offset comes before this scale, so it is measured in block units.
            matrixStackIn.func_227862_a_(0.375F, 0.375F, 0.375F);
            // Light and overlay are passed straight from the block.
            Minecraft.func_71410_x().func_175599_af().func_229110_a_(stack, ItemCameraTransforms.TransformType.FIXED, combinedLightIn, combinedOverlayIn, matrixStackIn, bufferIn);
            matrixStackIn.func_227865_b_();
        }
    }
}
