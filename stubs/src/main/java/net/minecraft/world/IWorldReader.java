// Stand-in for Minecraft 1.15.2: net.minecraft.world.IWorldReader, holding only what the mod calls.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.Dimension;

public interface IWorldReader extends IBlockReader {
    default boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).func_196958_f();
    }

    Biome func_226691_t_(BlockPos pos);

    Dimension func_201675_m();

    default int func_217301_I() {
        return 256;
    }
}
