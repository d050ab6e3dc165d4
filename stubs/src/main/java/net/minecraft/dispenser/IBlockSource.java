// Stand-in for Minecraft 1.15.2: net.minecraft.dispenser.IBlockSource, holding only what the mod calls.
package net.minecraft.dispenser;

public interface IBlockSource {
}
