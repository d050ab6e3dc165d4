// Stand-in for Minecraft 1.15.2: net.minecraft.world.biome.DefaultBiomeFeatures, holding only what the mod calls.
package net.minecraft.world.biome;

import com.google.common.collect.ImmutableSet;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.fluid.Fluids;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.LiquidsConfig;

public class DefaultBiomeFeatures {
    public static final BlockState field_226785_at_ = Blocks.field_150353_l.func_176223_P();
    public static final BlockClusterFeatureConfig field_226719_G_ = new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_150480_ab.func_176223_P()), new SimpleBlockPlacer()).func_227315_a_(64).func_227316_a_(ImmutableSet.of(Blocks.field_150424_aL)).func_227317_b_().func_227322_d_();
    public static final LiquidsConfig field_226737_Y_ = new LiquidsConfig(Fluids.field_204547_b.func_207188_f(), false, 4, 1, ImmutableSet.of(Blocks.field_150424_aL));
    public static final LiquidsConfig field_226738_Z_ = new LiquidsConfig(Fluids.field_204547_b.func_207188_f(), true, 4, 1, ImmutableSet.of(Blocks.field_150424_aL));
    public static final LiquidsConfig field_226766_aa_ = new LiquidsConfig(Fluids.field_204547_b.func_207188_f(), false, 5, 0, ImmutableSet.of(Blocks.field_150424_aL));

    /**
     * The body is empty, so the biome passed in gets nothing added, unlike Minecraft's method,
     * which adds features to it.
     */
    public static void func_222315_Z(Biome biome) {
    }
}
