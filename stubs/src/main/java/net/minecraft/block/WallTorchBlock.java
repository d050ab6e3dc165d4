// Stand-in for Minecraft 1.15.2: net.minecraft.block.WallTorchBlock, holding only what the mod calls.
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;

public class WallTorchBlock extends TorchBlock {
    public static final DirectionProperty field_196532_a = BlockStateProperties.field_208157_J;

    protected WallTorchBlock(Block.Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_196532_a, Direction.NORTH));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_196532_a);
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Uses the clicked face unchecked; vanilla seeks a valid horizontal side or returns null.
        return this.func_176223_P().func_206870_a(field_196532_a, context.func_196000_l());
    }
}
