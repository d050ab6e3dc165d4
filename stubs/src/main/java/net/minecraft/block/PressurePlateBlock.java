// Stand-in for Minecraft 1.15.2: net.minecraft.block.PressurePlateBlock, holding only what the mod calls.
package net.minecraft.block;

public class PressurePlateBlock {
    public enum Sensitivity {
        ;
    }
}
