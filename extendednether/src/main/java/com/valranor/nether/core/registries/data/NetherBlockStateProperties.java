/*
 * Defines block-state properties for shared use: an integer "charges" and four wall-side shape
 * properties, one per compass side, each taking WallHeight values.
 */
package com.valranor.nether.core.registries.data;

import com.valranor.nether.common.block.update.WallHeight;

import net.minecraft.state.EnumProperty;
import net.minecraft.state.IntegerProperty;

public class NetherBlockStateProperties {
    /**
     * Charges runs from 0 to 4 inclusive, which gives five possible states.
     */
    public static final IntegerProperty CHARGES = IntegerProperty.func_177719_a("charges", 0, 4);
    /**
     * The property names are the bare side names, such as "east", and carry no "_wall" suffix.
     */
    public static final EnumProperty<WallHeight> EAST_WALL_SHAPE = EnumProperty.func_177709_a("east", WallHeight.class);
    public static final EnumProperty<WallHeight> NORTH_WALL_SHAPE = EnumProperty.func_177709_a("north", WallHeight.class);
    public static final EnumProperty<WallHeight> SOUTH_WALL_SHAPE = EnumProperty.func_177709_a("south", WallHeight.class);
    public static final EnumProperty<WallHeight> WEST_WALL_SHAPE = EnumProperty.func_177709_a("west", WallHeight.class);
}
