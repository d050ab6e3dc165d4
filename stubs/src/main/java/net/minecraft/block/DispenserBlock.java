// Stand-in for Minecraft 1.15.2: net.minecraft.block.DispenserBlock, holding only what the mod calls.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.dispenser.IDispenseItemBehavior;
import net.minecraft.item.Item;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;
import net.minecraft.world.IBlockReader;

public class DispenserBlock extends ContainerBlock {
    public static final DirectionProperty field_176441_a = BlockStateProperties.field_208155_H;
    /**
     * This is a plain map, so an item with no registration gives null; vanilla's map gives the
     * default dispense behavior instead.
     */
    public static final Map<Item, IDispenseItemBehavior> field_149943_a = new HashMap<>();

    protected DispenserBlock(Block.Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_176441_a, Direction.NORTH));
    }

    public static void func_199774_a(IItemProvider itemIn, IDispenseItemBehavior behavior) {
        field_149943_a.put(itemIn.func_199767_j(), behavior);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_176441_a);
    }

    public TileEntity func_196283_a_(IBlockReader worldIn) {
        // Null here; vanilla creates a DispenserTileEntity.
        return null;
    }
}
