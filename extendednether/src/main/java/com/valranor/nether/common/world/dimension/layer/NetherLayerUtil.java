/*
 * Builds the nether biome layer stack and wraps it into a Layer whose contexts all share the world
 * seed. The stack starts from a NetherBiomeLayer base, which is zoomed once more than the
 * configured biome size, then gets one fuzzy zoom and one normal zoom.
 */
package com.valranor.nether.common.world.dimension.layer;

import com.valranor.nether.core.NetherProjectConfig;

import java.util.function.LongFunction;

import net.minecraft.world.WorldType;
import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.LazyAreaLayerContext;
import net.minecraft.world.gen.OverworldGenSettings;
import net.minecraft.world.gen.area.IArea;
import net.minecraft.world.gen.area.IAreaFactory;
import net.minecraft.world.gen.layer.Layer;
import net.minecraft.world.gen.layer.ZoomLayer;

public class NetherLayerUtil {
    public static <T extends IArea, C extends IExtendedNoiseRandom<T>> IAreaFactory<T> areaFactories(WorldType worldType, OverworldGenSettings settings, LongFunction<C> contextFactory) {
        IAreaFactory<T> biomeFactory = NetherBiomeLayer.INSTANCE.func_202823_a(contextFactory.apply(1000));
        // The bound is inclusive, so a biomeSize of 2 runs three normal zooms with salts 1000,
        // 1001 and 1002; with the two zooms after the loop, that makes five in all.
        for (int i = 0; i <= NetherProjectConfig.biomeSize.get(); i++) {
            biomeFactory = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1000 + i), biomeFactory);
        }
        biomeFactory = ZoomLayer.FUZZY.func_202713_a(contextFactory.apply(1000), biomeFactory);
        biomeFactory = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1000), biomeFactory);

        return biomeFactory;
    }

    public static Layer createGenLayers(long seed, WorldType worldType, OverworldGenSettings settings) {
        // Each requested salt becomes a fresh LazyAreaLayerContext carrying 25 and the world seed;
        // the base layer and the last two zooms all request salt 1000.
        return new Layer(areaFactories(worldType, settings, salt -> new LazyAreaLayerContext(25, seed, salt)));
    }
}
