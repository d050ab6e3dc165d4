// Stand-in for Minecraft 1.15.2: net.minecraft.state.IntegerProperty, holding only what the mod calls.
package net.minecraft.state;

public class IntegerProperty {
}
