// Stand-in for Minecraft 1.15.2: net.minecraft.state.properties.BlockStateProperties, holding only what the mod calls.
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.util.Direction;

public class BlockStateProperties {
    public static final BooleanProperty field_222514_j = BooleanProperty.func_177716_a("hanging");
    public static final BooleanProperty field_208190_q = BooleanProperty.func_177716_a("lit");
    public static final BooleanProperty field_222516_y = BooleanProperty.func_177716_a("signal_fire");
    public static final BooleanProperty field_208208_di = BooleanProperty.func_177716_a("falling");
    public static final BooleanProperty field_208198_y = BooleanProperty.func_177716_a("waterlogged");
    public static final EnumProperty<Direction.Axis> field_208148_A = EnumProperty.func_177709_a("axis", Direction.Axis.class);
    public static final DirectionProperty field_208155_H = DirectionProperty.func_196962_a("facing", Direction.values());
    public static final DirectionProperty field_208157_J = DirectionProperty.func_196962_a("facing", Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);
    public static final IntegerProperty field_208172_Y = IntegerProperty.func_177719_a("age", 0, 25);
    public static final IntegerProperty field_208130_ae = IntegerProperty.func_177719_a("level", 1, 8);
    public static final IntegerProperty field_208132_ag = IntegerProperty.func_177719_a("level", 0, 15);
}
