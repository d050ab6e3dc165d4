// Stand-in for Minecraft 1.15.2: net.minecraftforge.common.ForgeHooks, holding only what the mod calls.
package net.minecraftforge.common;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class ForgeHooks {
    /**
     * Unlike Forge, which posts a crop-grow event first, this stub posts nothing and returns def.
     */
    public static boolean onCropsGrowPre(IWorld worldIn, BlockPos pos, BlockState state, boolean def) {
        return def;
    }

    public static void onCropsGrowPost(IWorld worldIn, BlockPos pos, BlockState state) {
    }
}
