// Stand-in for Minecraft 1.15.2: net.minecraft.tags.FluidTags, holding only what the mod calls.
package net.minecraft.tags;

public class FluidTags {
}
