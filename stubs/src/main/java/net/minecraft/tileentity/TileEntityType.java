// Stand-in for Minecraft 1.15.2: net.minecraft.tileentity.TileEntityType, holding only what the mod calls.
package net.minecraft.tileentity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
    private final Supplier<? extends T> factory;
    private final Set<Block> validBlocks;

    /**
     * The dataFixerType argument is dropped here, while the game's type keeps it as the entity's
     * data-fixer type.
     */
    public TileEntityType(Supplier<? extends T> factoryIn, Set<Block> validBlocksIn, Object dataFixerType) {
        this.factory = factoryIn;
        this.validBlocks = validBlocksIn;
    }

    public T func_200968_a() {
        return this.factory.get();
    }

    public boolean func_223045_a(Block blockIn) {
        return this.validBlocks.contains(blockIn);
    }

    public static final class Builder<T extends TileEntity> {
        private final Supplier<? extends T> factory;
        private final Set<Block> blocks;

        private Builder(Supplier<? extends T> factoryIn, Set<Block> validBlocksIn) {
            this.factory = factoryIn;
            this.blocks = validBlocksIn;
        }

        public static <T extends TileEntity> TileEntityType.Builder<T> func_223042_a(Supplier<? extends T> factoryIn, Block... validBlocks) {
            return new TileEntityType.Builder<>(factoryIn, new HashSet<>(Arrays.asList(validBlocks)));
        }

        public TileEntityType<T> func_206865_a(Object datafixerType) {
            return new TileEntityType<>(this.factory, this.blocks, datafixerType);
        }
    }
}
