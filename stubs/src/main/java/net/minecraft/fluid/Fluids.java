// Stand-in for Minecraft 1.15.2: net.minecraft.fluid.Fluids, holding only what the mod calls.
package net.minecraft.fluid;

import net.minecraft.state.StateContainer;
import net.minecraft.world.IWorldReader;

public class Fluids {
    public static final Fluid field_204541_a = new Fluid() {
        @Override
        public boolean func_204538_c() {
            return true;
        }
    }.setRegistryName("minecraft:empty");
    public static final FlowingFluid field_207212_b = (FlowingFluid) new Flowing(true).setRegistryName("minecraft:flowing_water");
    public static final FlowingFluid field_204546_a = (FlowingFluid) new Source(true).setRegistryName("minecraft:water");
    public static final FlowingFluid field_207213_d = (FlowingFluid) new Flowing(false).setRegistryName("minecraft:flowing_lava");
    public static final FlowingFluid field_204547_b = (FlowingFluid) new Source(false).setRegistryName("minecraft:lava");

    private static class Source extends FlowingFluid {
        private final boolean water;

        Source(boolean water) {
            this.water = water;
        }

        @Override
        public Fluid func_210197_e() {
            return water ? field_207212_b : field_207213_d;
        }

        @Override
        public Fluid func_210198_f() {
            return water ? field_204546_a : field_204547_b;
        }

        @Override
        public int func_205569_a(IWorldReader world) {
            // Fixed here; in the game, lava's rate depends on the dimension and is faster in the
            // Nether.
            return water ? 5 : 30;
        }

        @Override
        protected boolean func_207196_h() {
            return !water;
        }
    }

    private static class Flowing extends Source {
        Flowing(boolean water) {
            super(water);
        }

        @Override
        protected void func_207184_a(StateContainer.Builder<Fluid, IFluidState> builder) {
            super.func_207184_a(builder);
            builder.func_206894_a(field_207210_b);
        }
    }
}
