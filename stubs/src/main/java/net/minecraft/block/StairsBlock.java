// Stand-in for Minecraft 1.15.2: net.minecraft.block.StairsBlock, holding only what the mod calls.
package net.minecraft.block;

import java.util.function.Supplier;

public class StairsBlock extends Block {
    private final Supplier<BlockState> modelState;

    public StairsBlock(Supplier<BlockState> modelState, Block.Properties properties) {
        super(properties);
        this.modelState = modelState;
    }

    public StairsBlock(BlockState modelState, Block.Properties properties) {
        this(() -> modelState, properties);
    }

    public BlockState getModelState() {
        return modelState.get();
    }
}
