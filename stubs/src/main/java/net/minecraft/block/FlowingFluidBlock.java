// Stand-in for Minecraft 1.15.2: net.minecraft.block.FlowingFluidBlock, holding only what the mod calls.
package net.minecraft.block;

import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class FlowingFluidBlock extends Block implements IBucketPickupHandler {
    public static final IntegerProperty field_176367_b = BlockStateProperties.field_208132_ag;
    private final FlowingFluid fluid;

    protected FlowingFluidBlock(FlowingFluid fluid, Block.Properties properties) {
        super(properties);
        this.fluid = fluid;
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_176367_b, 0));
    }

    public FlowingFluid getFluid() {
        return fluid;
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_176367_b);
    }

    @Override
    public IFluidState func_204507_t(BlockState state) {
        int level = state.func_177229_b(field_176367_b);
        return level == 0 ? fluid.func_207204_a(false) : fluid.func_207207_a(level >= 8 ? 8 : 8 - level, level >= 8);
    }

    /**
     * Always returns empty and changes nothing; vanilla removes a level 0 source block and returns
     * its fluid.
     */
    public Fluid func_204508_a(IWorld worldIn, BlockPos pos, BlockState state) {
        return Fluids.field_204541_a;
    }
}
