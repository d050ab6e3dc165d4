/*
 * Gives the registered chain block its own render layer; it uses client renderer classes, so it
 * runs only on the client.
 */
package com.valranor.nether.core.registry;

import com.valranor.nether.core.registries.common.NetherBlocks;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;

public class NetherData {

    public static void setRenderLayers() {
        RenderTypeLookup.setRenderLayer(NetherBlocks.CHAIN.get(), RenderType.func_228643_e_());
    }
}
