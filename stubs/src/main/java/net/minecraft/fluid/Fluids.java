// Stand-in for Minecraft 1.15.2: net.minecraft.fluid.Fluids, holding only what the mod calls.
package net.minecraft.fluid;

public class Fluids {
}
