// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.placement.ConfiguredPlacement, holding only what the mod calls.
package net.minecraft.world.gen.placement;

import java.util.Iterator;
import java.util.Random;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.feature.ConfiguredFeature;

public class ConfiguredPlacement<DC extends IPlacementConfig> {
    public final Placement<DC> field_215096_a;
    public final DC field_215097_b;

    public ConfiguredPlacement(Placement<DC> placement, DC config) {
        this.field_215096_a = placement;
        this.field_215097_b = config;
    }

    public boolean func_215093_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, ConfiguredFeature<?, ?> feature) {
        boolean placed = false;
        for (Iterator<BlockPos> it = field_215096_a.func_212848_a_(world, generator, rand, field_215097_b, pos).iterator(); it.hasNext(); ) {
            placed |= feature.func_222734_a(world, generator, rand, it.next());
        }
        return placed;
    }
}
