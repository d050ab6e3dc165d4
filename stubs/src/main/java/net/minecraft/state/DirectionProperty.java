// Stand-in for Minecraft 1.15.2: net.minecraft.state.DirectionProperty, holding only what the mod calls.
package net.minecraft.state;

public class DirectionProperty {
}
