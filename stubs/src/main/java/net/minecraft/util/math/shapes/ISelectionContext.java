// Stand-in for Minecraft 1.15.2: net.minecraft.util.math.shapes.ISelectionContext, holding only what the mod calls.
package net.minecraft.util.math.shapes;

import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.extensions.IForgeSelectionContext;

public interface ISelectionContext extends IForgeSelectionContext {
    static ISelectionContext func_216377_a() {
        return (shape, pos, flag) -> false;
    }

    boolean func_216378_a(VoxelShape shape, BlockPos pos, boolean flag);
}
