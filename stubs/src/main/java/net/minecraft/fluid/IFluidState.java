// Stand-in for Minecraft 1.15.2: net.minecraft.fluid.IFluidState, holding only what the mod calls.
package net.minecraft.fluid;

import java.util.Random;
import net.minecraft.state.IProperty;
import net.minecraft.tags.Tag;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public interface IFluidState {
    Fluid func_206886_c();

    <T extends Comparable<T>> T func_177229_b(IProperty<T> property);

    <T extends Comparable<T>, V extends T> IFluidState func_206870_a(IProperty<T> property, V value);

    default boolean func_206889_d() {
        return func_206886_c().func_207193_c(this);
    }

    default boolean func_206888_e() {
        return func_206886_c().func_204538_c();
    }

    default int func_206882_g() {
        return func_206886_c().func_207192_d(this);
    }

    default boolean func_206890_h() {
        return func_206886_c().func_207196_h();
    }

    default void func_206891_b(World worldIn, BlockPos pos, Random random) {
        func_206886_c().func_207186_b(worldIn, pos, this, random);
    }

    default boolean func_206884_a(Tag<Fluid> tag) {
        return func_206886_c().func_207185_a(tag);
    }

    default float func_215679_a(IBlockReader worldIn, BlockPos pos) {
        return func_206886_c().func_215662_a(this, worldIn, pos);
    }
}
