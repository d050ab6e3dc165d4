// Stand-in for Minecraft 1.15.2: net.minecraft.block.LanternBlock, holding only what the mod calls.
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;

public class LanternBlock extends Block {
    public static final BooleanProperty field_220278_a = BlockStateProperties.field_222514_j;

    public LanternBlock(Block.Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_220278_a, false));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_220278_a);
    }
}
