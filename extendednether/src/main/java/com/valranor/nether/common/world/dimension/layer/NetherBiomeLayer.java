/*
 * A stateless single-instance layer whose every cell value comes from
 * NetherBiomeReceiver.getRandomBiomes, drawn from the layer's random context with the cell
 * coordinates ignored.
 */
package com.valranor.nether.common.world.dimension.layer;

import com.valranor.nether.common.world.dimension.biome.NetherBiomeReceiver;

import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.layer.traits.IAreaTransformer0;

public enum NetherBiomeLayer implements IAreaTransformer0 {
    INSTANCE;

    @Override
    public int func_215735_a(INoiseRandom context, int genX, int genZ) {
        return NetherBiomeReceiver.getRandomBiomes(context);
    }
}
