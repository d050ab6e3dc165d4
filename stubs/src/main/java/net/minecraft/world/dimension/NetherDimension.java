// Stand-in for Minecraft 1.15.2: net.minecraft.world.dimension.NetherDimension, holding only what the mod calls.
package net.minecraft.world.dimension;

import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.ChunkGeneratorType;

public class NetherDimension extends Dimension {
    public NetherDimension(World world, DimensionType type) {
        super(world, type);
    }

    @Override
    public ChunkGenerator<?> func_186060_c() {
        // The biome provider is null here, unlike Minecraft's Nether, which passes one fixed to
        // the Nether biome.
        return ChunkGeneratorType.field_206912_c.create(field_76579_a, null, ChunkGeneratorType.field_206912_c.func_205483_a());
    }

    @Override
    public Vec3d func_76562_b(float celestialAngle, float partialTicks) {
        return new Vec3d(0.2F, 0.03F, 0.03F);
    }

    @Override
    public boolean func_177495_o() {
        return true;
    }
}
