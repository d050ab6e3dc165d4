// Stand-in for Minecraft 1.15.2: net.minecraft.client.renderer.RenderTypeLookup, holding only what the mod calls.
package net.minecraft.client.renderer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.block.Block;

public class RenderTypeLookup {
    private static final Map<Block, RenderType> BLOCK_LAYERS = new ConcurrentHashMap<>();

    public static void setRenderLayer(Block block, RenderType type) {
        BLOCK_LAYERS.put(block, type);
    }

    public static RenderType getRenderLayer(Block block) {
        return BLOCK_LAYERS.get(block);
    }
}
