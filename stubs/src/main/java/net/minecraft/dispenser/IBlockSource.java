// Stand-in for Minecraft 1.15.2: net.minecraft.dispenser.IBlockSource, holding only what the mod calls.
package net.minecraft.dispenser;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IBlockSource extends IPosition {
    BlockPos func_180699_d();

    BlockState func_189992_e();

    World func_197524_h();

    @Override
    default double func_82615_a() {
        return (double) this.func_180699_d().func_177958_n() + 0.5D;
    }

    @Override
    default double func_82617_b() {
        return (double) this.func_180699_d().func_177956_o() + 0.5D;
    }

    @Override
    default double func_82616_c() {
        return (double) this.func_180699_d().func_177952_p() + 0.5D;
    }
}
