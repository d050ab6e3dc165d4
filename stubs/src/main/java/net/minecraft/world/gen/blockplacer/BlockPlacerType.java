// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.blockplacer.BlockPlacerType, holding only what the mod calls.
package net.minecraft.world.gen.blockplacer;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class BlockPlacerType<P extends BlockPlacer> extends ForgeRegistryEntry<BlockPlacerType<?>> {
    public static final BlockPlacerType<SimpleBlockPlacer> field_227259_a_ = new BlockPlacerType<>("simple_block_placer");

    private BlockPlacerType(String key) {
        this.setRegistryName(new ResourceLocation(key));
    }
}
