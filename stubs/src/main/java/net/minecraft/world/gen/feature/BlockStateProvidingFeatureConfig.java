// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.feature.BlockStateProvidingFeatureConfig, holding only what the mod calls.
package net.minecraft.world.gen.feature;

import com.mojang.datafixers.Dynamic;
import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;

public class BlockStateProvidingFeatureConfig implements IFeatureConfig {
    public final BlockStateProvider field_227268_a_;

    public BlockStateProvidingFeatureConfig(BlockStateProvider provider) {
        this.field_227268_a_ = provider;
    }

    public static BlockStateProvidingFeatureConfig func_227269_a_(Dynamic<?> dynamic) {
        // Ignores the dynamic and returns null, unlike Minecraft, which builds the config from the
        // serialized state provider.
        return null;
    }
}
