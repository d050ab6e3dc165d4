// Stand-in for Minecraft 1.15.2: net.minecraft.block.NetherPortalBlock, holding only what the mod calls.
package net.minecraft.block;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class NetherPortalBlock extends Block {
    public NetherPortalBlock(Block.Properties properties) {
        super(properties);
    }

    /**
     * This is always null, while Minecraft returns a Size when a valid frame surrounds pos.
     */
    public NetherPortalBlock.Size func_201816_b(IWorld worldIn, BlockPos pos) {
        return null;
    }

    public static class Size {
    }
}
