// Stand-in for Minecraft 1.15.2: net.minecraft.fluid.FluidState, holding only what the mod calls.
package net.minecraft.fluid;

import com.google.common.collect.ImmutableMap;
import net.minecraft.state.IProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.StateHolder;

public class FluidState extends StateHolder<Fluid, IFluidState> implements IFluidState {
    public FluidState(Fluid fluid, ImmutableMap<IProperty<?>, Comparable<?>> values) {
        super(fluid, values);
    }

    @Override
    protected StateContainer<Fluid, IFluidState> getContainer() {
        return field_206876_a.func_207182_e();
    }

    public Fluid func_206886_c() {
        return field_206876_a;
    }
}
