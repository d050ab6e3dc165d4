// Stand-in for Minecraft 1.15.2: net.minecraft.world.dimension.Dimension, holding only what the mod calls.
package net.minecraft.world.dimension;

import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;

public abstract class Dimension {
    protected final World field_76579_a;
    private final DimensionType type;

    public Dimension(World world, DimensionType type) {
        this.field_76579_a = world;
        this.type = type;
    }

    public DimensionType func_186058_p() {
        return type;
    }

    public abstract ChunkGenerator<?> func_186060_c();

    public abstract Vec3d func_76562_b(float celestialAngle, float partialTicks);

    public boolean func_177495_o() {
        return false;
    }
}
