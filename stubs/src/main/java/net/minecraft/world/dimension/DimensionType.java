// Stand-in for Minecraft 1.15.2: net.minecraft.world.dimension.DimensionType, holding only what the mod calls.
package net.minecraft.world.dimension;

import java.util.function.BiFunction;
import net.minecraft.world.World;

public class DimensionType {
    public static final DimensionType field_223228_b_ = new DimensionType(NetherDimension::new);
    public BiFunction<World, DimensionType, ? extends Dimension> field_201038_g;

    public DimensionType(BiFunction<World, DimensionType, ? extends Dimension> factory) {
        this.field_201038_g = factory;
    }
}
