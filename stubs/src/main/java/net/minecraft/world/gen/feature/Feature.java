// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.feature.Feature, holding only what the mod calls.
package net.minecraft.world.gen.feature;

import com.mojang.datafixers.Dynamic;
import java.util.Random;
import java.util.function.Function;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Feature<FC extends IFeatureConfig> extends ForgeRegistryEntry<Feature<?>> {
    public static final Structure<NoFeatureConfig> field_202337_o = new Structure<>(NoFeatureConfig::func_214639_a);
    public static final Feature<BlockStateFeatureConfig> field_202289_ai = new LakesFeature(d -> null);
    /**
     * These three features place nothing and return false, unlike Minecraft's ore, spring and
     * block-cluster features, which generate blocks.
     */
    public static final Feature<OreFeatureConfig> field_202290_aj = new Vanilla<>();
    public static final Feature<LiquidsConfig> field_202295_ao = new Vanilla<>();
    public static final Feature<BlockClusterFeatureConfig> field_227248_z_ = new Vanilla<>();
    static final Feature<DecoratedFeatureConfig> DECORATED = new Feature<DecoratedFeatureConfig>(d -> null) {
        @Override
        public boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, DecoratedFeatureConfig config) {
            return config.field_214690_b.func_215093_a(world, generator, rand, pos, config.field_214689_a);
        }
    };

    /**
     * The config factory is ignored and not kept, unlike Minecraft, which stores it to deserialize
     * configs.
     */
    public Feature(Function<Dynamic<?>, ? extends FC> configFactory) {
    }

    public ConfiguredFeature<FC, ?> func_225566_b_(FC config) {
        return new ConfiguredFeature<>(this, config);
    }

    protected void func_202278_a(IWorld world, BlockPos pos, BlockState state) {
        world.func_180501_a(pos, state, 3);
    }

    public abstract boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, FC config);

    private static final class Vanilla<FC extends IFeatureConfig> extends Feature<FC> {
        Vanilla() {
            super(d -> null);
        }

        @Override
        public boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, FC config) {
            return false;
        }
    }
}
