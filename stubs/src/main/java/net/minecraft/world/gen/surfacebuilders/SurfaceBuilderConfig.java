// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig, holding only what the mod calls.
package net.minecraft.world.gen.surfacebuilders;

import com.mojang.datafixers.Dynamic;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;

public class SurfaceBuilderConfig implements ISurfaceBuilderConfig {
    private final BlockState topMaterial;
    private final BlockState underMaterial;
    private final BlockState underWaterMaterial;

    public SurfaceBuilderConfig(BlockState top, BlockState under, BlockState underWater) {
        this.topMaterial = top;
        this.underMaterial = under;
        this.underWaterMaterial = underWater;
    }

    @Override
    public BlockState func_204108_a() {
        return topMaterial;
    }

    @Override
    public BlockState func_204109_b() {
        return underMaterial;
    }

    public BlockState func_204110_c() {
        return underWaterMaterial;
    }

    public static SurfaceBuilderConfig func_215455_a(Dynamic<?> dynamic) {
        BlockState air = Blocks.field_150350_a.func_176223_P();
        return new SurfaceBuilderConfig(dynamic.get("top_material").map(BlockState::func_215698_a).orElse(air), dynamic.get("under_material").map(BlockState::func_215698_a).orElse(air), dynamic.get("underwater_material").map(BlockState::func_215698_a).orElse(air));
    }
}
