// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.feature.LakesFeature, holding only what the mod calls.
package net.minecraft.world.gen.feature;

import com.mojang.datafixers.Dynamic;
import java.util.Random;
import java.util.function.Function;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;

public class LakesFeature extends Feature<BlockStateFeatureConfig> {
    public LakesFeature(Function<Dynamic<?>, ? extends BlockStateFeatureConfig> configFactory) {
        super(configFactory);
    }

    @Override
    public boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, BlockStateFeatureConfig config) {
        // Places nothing and returns false, unlike Minecraft's lake feature, which carves and
        // fills a pool.
        return false;
    }
}
