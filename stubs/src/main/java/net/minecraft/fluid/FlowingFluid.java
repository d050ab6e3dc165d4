// Stand-in for Minecraft 1.15.2: net.minecraft.fluid.FlowingFluid, holding only what the mod calls.
package net.minecraft.fluid;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;

public abstract class FlowingFluid extends Fluid {
    public static final BooleanProperty field_207209_a = BlockStateProperties.field_208208_di;
    public static final IntegerProperty field_207210_b = BlockStateProperties.field_208130_ae;

    public abstract Fluid func_210197_e();

    public abstract Fluid func_210198_f();

    @Override
    protected void func_207184_a(StateContainer.Builder<Fluid, IFluidState> builder) {
        builder.func_206894_a(field_207209_a);
    }

    public IFluidState func_207204_a(boolean falling) {
        return func_210198_f().func_207188_f().func_206870_a(field_207209_a, falling);
    }

    public IFluidState func_207207_a(int level, boolean falling) {
        return func_210197_e().func_207188_f().func_206870_a(field_207210_b, level).func_206870_a(field_207209_a, falling);
    }

    @Override
    public boolean func_207187_a(Fluid fluid) {
        return fluid == func_210198_f() || fluid == func_210197_e();
    }

    @Override
    public boolean func_207193_c(IFluidState state) {
        return this == func_210198_f();
    }

    @Override
    public int func_207192_d(IFluidState state) {
        return func_207193_c(state) ? 8 : state.func_177229_b(field_207210_b);
    }
}
