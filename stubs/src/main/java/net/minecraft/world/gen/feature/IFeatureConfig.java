// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.feature.IFeatureConfig, holding only what the mod calls.
package net.minecraft.world.gen.feature;

import com.mojang.datafixers.Dynamic;
import com.mojang.datafixers.types.DynamicOps;

public interface IFeatureConfig {
    NoFeatureConfig field_202429_e = new NoFeatureConfig();

    /**
     * Abstract in Minecraft; here it defaults to null.
     */
    default <T> Dynamic<T> func_214634_a(DynamicOps<T> ops) {
        return null;
    }
}
