// Stand-in for Minecraft 1.15.2: net.minecraft.block.BlockRenderType, holding only what the mod calls.
package net.minecraft.block;

public enum BlockRenderType {
    INVISIBLE, ENTITYBLOCK_ANIMATED, MODEL
}
