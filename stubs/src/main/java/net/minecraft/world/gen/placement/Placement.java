// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.placement.Placement, holding only what the mod calls.
package net.minecraft.world.gen.placement;

import java.util.Random;
import java.util.stream.Stream;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Placement<DC extends IPlacementConfig> extends ForgeRegistryEntry<Placement<?>> {
    public static final Placement<FrequencyConfig> field_215015_a = new Placement<>();
    public static final Placement<NoPlacementConfig> field_215022_h = new Placement<>();
    public static final Placement<CountRangeConfig> field_215028_n = new Placement<>();
    public static final Placement<CountRangeConfig> field_215030_p = new Placement<>();
    public static final Placement<ChanceRangeConfig> field_215032_r = new Placement<>();
    public static final Placement<DepthAverageConfig> field_215035_u = new Placement<>();
    public static final Placement<FrequencyConfig> field_215002_A = new Placement<>();
    public static final Placement<FrequencyConfig> field_215003_B = new Placement<>();
    public static final Placement<ChanceConfig> field_215005_D = new Placement<>();
    public static final Placement<FrequencyConfig> field_215010_I = new Placement<>();

    public ConfiguredPlacement<DC> func_227446_a_(DC config) {
        return new ConfiguredPlacement<>(this, config);
    }

    /**
     * Yields only the given position and ignores the config and random, so each feature runs once
     * at pos; Minecraft's placements count, spread or skip positions.
     */
    public Stream<BlockPos> func_212848_a_(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random rand, DC config, BlockPos pos) {
        return Stream.of(pos);
    }
}
