// Stand-in for Minecraft 1.15.2: net.minecraft.fluid.IFluidState, holding only what the mod calls.
package net.minecraft.fluid;

public interface IFluidState {
}
