// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.surfacebuilders.ISurfaceBuilderConfig, holding only what the mod calls.
package net.minecraft.world.gen.surfacebuilders;

import net.minecraft.block.BlockState;

public interface ISurfaceBuilderConfig {
    BlockState func_204108_a();

    BlockState func_204109_b();
}
