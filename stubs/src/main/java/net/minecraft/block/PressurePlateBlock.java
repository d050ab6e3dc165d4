// Stand-in for Minecraft 1.15.2: net.minecraft.block.PressurePlateBlock, holding only what the mod calls.
package net.minecraft.block;

public class PressurePlateBlock extends Block {
    private final PressurePlateBlock.Sensitivity sensitivity;

    protected PressurePlateBlock(PressurePlateBlock.Sensitivity sensitivity, Block.Properties properties) {
        super(properties);
        this.sensitivity = sensitivity;
    }

    public PressurePlateBlock.Sensitivity getSensitivity() {
        return sensitivity;
    }

    public enum Sensitivity {
        EVERYTHING, MOBS
    }
}
