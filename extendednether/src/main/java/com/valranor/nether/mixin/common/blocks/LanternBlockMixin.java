/*
 * Gives the lantern block a WATERLOGGED property alongside HANGING. The property is registered in
 * func_206840_a and set to false by default after the constructor runs. func_196258_a chooses
 * hanging or standing from the placement context and sets WATERLOGGED from the fluid already at
 * the spot. func_196271_a replaces the lantern with the default state of Blocks.field_150350_a
 * when its support side changes and func_196955_c fails, and func_204507_t reports the fluid for
 * waterlogged states.
 */
package com.valranor.nether.mixin.common.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.LanternBlock;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LanternBlock.class)
public class LanternBlockMixin extends Block implements IWaterLoggable {
    private static final BooleanProperty HANGING = BlockStateProperties.field_222514_j;
    private static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

    public LanternBlockMixin(Properties properties) {
        super(properties);
    }

    /**
     * A mixin's constructor body is not merged into the target, so the default state is set after
     * LanternBlock's own constructor; both properties must be in the builder (func_206840_a).
     */
    @Inject(method = "<init>", at = @At("RETURN"))
    private void setDefaultWaterlogged(Block.Properties properties, CallbackInfo info) {
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(HANGING, false).func_206870_a(WATERLOGGED, false));
    }

    @Override
    @Overwrite(remap = true)
    public BlockState func_196258_a(BlockItemUseContext context) {
        IFluidState fluidState = context.func_195991_k().func_204610_c(context.func_195995_a());
        // Directions are tried in the order func_196009_e returns them, and only vertical ones
        // count: UP gives a hanging lantern and DOWN a standing one. The first direction whose
        // state passes func_196955_c wins.
        for (Direction direction : context.func_196009_e()) {
            if (direction.func_176740_k() == Direction.Axis.Y) {
                BlockState blockState = this.func_176223_P().func_206870_a(HANGING, direction == Direction.UP);
                if (blockState.func_196955_c(context.func_195991_k(), context.func_195995_a())) {
                    // WATERLOGGED is true only when the fluid already at the position equals
                    // Fluids.field_204546_a.
                    return blockState.func_206870_a(WATERLOGGED, fluidState.func_206886_c() == Fluids.field_204546_a);
                }
            }
        }

        // If neither vertical direction yields a valid state, the method returns null.
        return null;
    }

    @Overwrite(remap = true)
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(HANGING, WATERLOGGED);
    }

    private static Direction attachedDirection(BlockState state) {
        // Hanging means DOWN, otherwise UP. func_196271_a compares the opposite of this
        // with the updated side.
        return state.func_177229_b(HANGING) ? Direction.DOWN : Direction.UP;
    }

    @Override
    @Overwrite(remap = true)
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        if (stateIn.func_177229_b(WATERLOGGED)) {
            // For waterlogged states this call on func_205219_F_ runs before the support check, so
            // it happens even when the lantern is about to be replaced.
            worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        }

        // For example, a hanging lantern gives DOWN, whose opposite is UP, so only an update from
        // above can replace it, and only if func_196955_c now fails. Every other update goes to
        // the superclass.
        return attachedDirection(stateIn).func_176734_d() == facing && !stateIn.func_196955_c(worldIn, currentPos) ? Blocks.field_150350_a.func_176223_P() : super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }

    @Override
    public IFluidState func_204507_t(BlockState state) {
        // Waterlogged states report the result of func_207204_a(false) on Fluids.field_204546_a,
        // and all other states keep the inherited fluid.
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }
}
