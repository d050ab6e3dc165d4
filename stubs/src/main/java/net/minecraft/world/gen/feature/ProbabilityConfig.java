// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.feature.ProbabilityConfig, holding only what the mod calls.
package net.minecraft.world.gen.feature;

import com.mojang.datafixers.Dynamic;
import net.minecraft.world.gen.carver.ICarverConfig;

public class ProbabilityConfig implements ICarverConfig, IFeatureConfig {
    public final float field_203622_a;

    public ProbabilityConfig(float probability) {
        this.field_203622_a = probability;
    }

    public static ProbabilityConfig func_214645_a(Dynamic<?> dynamic) {
        return new ProbabilityConfig(dynamic.get("probability").asFloat(0.0F));
    }
}
