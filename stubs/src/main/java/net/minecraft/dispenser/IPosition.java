// Stand-in for Minecraft 1.15.2: net.minecraft.dispenser.IPosition, holding only what the mod calls.
package net.minecraft.dispenser;

public interface IPosition {
}
