/*
 * Assigns one render layer, the one returned by RenderType.func_228643_e_(), to each block in a
 * fixed set of mod blocks by registering it with RenderTypeLookup. The single static method makes
 * every call in turn and keeps no state of its own, so its whole effect lives in
 * RenderTypeLookup's mapping from block to layer.
 */
package com.valranor.nether.core.registry.block;

import com.valranor.nether.core.registries.common.NetherBlocks;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;

public class NetherData {
    /**
     * Each block is fetched through its NetherBlocks entry's get() at call time, so this has to
     * run after those entries hold their blocks; calling it again only sets the same layer once
     * more.
     */
    public static void setRenderLayers() {
        RenderTypeLookup.setRenderLayer(NetherBlocks.CHAIN.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(NetherBlocks.SOUL_FIRE.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(NetherBlocks.CRIMSON_FUNGUS.get(), RenderType.func_228643_e_());
        // Potted forms are separate blocks from the plants they hold, so each needs its own call;
        // leaving one out would leave that pot on whatever layer it had before.
        RenderTypeLookup.setRenderLayer(NetherBlocks.POTTED_CRIMSON_FUNGUS.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(NetherBlocks.WARPED_FUNGUS.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(NetherBlocks.POTTED_WARPED_FUNGUS.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(NetherBlocks.CRIMSON_ROOTS.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(NetherBlocks.POTTED_CRIMSON_ROOTS.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(NetherBlocks.WARPED_ROOTS.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(NetherBlocks.POTTED_WARPED_ROOTS.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(NetherBlocks.NETHER_SPROUTS.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(NetherBlocks.CRIMSON_TRAPDOOR.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(NetherBlocks.CRIMSON_DOOR.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(NetherBlocks.WARPED_TRAPDOOR.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(NetherBlocks.WARPED_DOOR.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(NetherBlocks.SOUL_CAMPFIRE.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(NetherBlocks.SOUL_LANTERN.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(NetherBlocks.SOUL_TORCH.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(NetherBlocks.WALL_SOUL_TORCH.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(NetherBlocks.WEEPING_VINES.get(), RenderType.func_228643_e_());
        // Each vine type is listed twice, once for the vine block and once for its _PLANT block,
        // because each is a distinct block and needs its own call.
        RenderTypeLookup.setRenderLayer(NetherBlocks.WEEPING_VINES_PLANT.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(NetherBlocks.TWISTING_VINES.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(NetherBlocks.TWISTING_VINES_PLANT.get(), RenderType.func_228643_e_());
    }
}
