// Stand-in for Minecraft 1.15.2: net.minecraft.fluid.Fluid, holding only what the mod calls.
package net.minecraft.fluid;

import java.util.Random;
import java.util.function.Supplier;
import net.minecraft.state.StateContainer;
import net.minecraft.tags.Tag;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Fluid extends ForgeRegistryEntry<Fluid> {
    public final Supplier<Fluid> delegate = () -> this;
    protected final StateContainer<Fluid, IFluidState> field_207182_e;
    private IFluidState defaultState;

    protected Fluid() {
        StateContainer.Builder<Fluid, IFluidState> builder = new StateContainer.Builder<>(this);
        this.func_207184_a(builder);
        this.field_207182_e = builder.func_206893_a(FluidState::new);
        this.func_207183_f(this.field_207182_e.func_177621_b());
    }

    protected void func_207184_a(StateContainer.Builder<Fluid, IFluidState> builder) {
    }

    public StateContainer<Fluid, IFluidState> func_207182_e() {
        return field_207182_e;
    }

    protected final void func_207183_f(IFluidState state) {
        this.defaultState = state;
    }

    public final IFluidState func_207188_f() {
        return defaultState;
    }

    /**
     * This is abstract in the game; here a fluid that does not override it gets 0.
     */
    public int func_205569_a(IWorldReader world) {
        return 0;
    }

    public boolean func_207185_a(Tag<Fluid> tag) {
        return tag.func_199685_a_(this);
    }

    public boolean func_207187_a(Fluid fluid) {
        return fluid == this;
    }

    /**
     * Both are abstract in the game; here they default to false and 0.
     */
    public boolean func_207193_c(IFluidState state) {
        return false;
    }

    public int func_207192_d(IFluidState state) {
        return 0;
    }

    public boolean func_204538_c() {
        return false;
    }

    protected boolean func_207196_h() {
        return false;
    }

    protected void func_207186_b(World world, BlockPos pos, IFluidState state, Random random) {
    }

    public float func_215662_a(IFluidState state, IBlockReader world, BlockPos pos) {
        return func_207187_a(world.func_204610_c(pos.func_177984_a()).func_206886_c()) ? 1.0F : state.func_206882_g() / 9.0F;
    }
}
