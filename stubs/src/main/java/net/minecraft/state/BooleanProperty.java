// Stand-in for Minecraft 1.15.2: net.minecraft.state.BooleanProperty, holding only what the mod calls.
package net.minecraft.state;

public class BooleanProperty {
}
