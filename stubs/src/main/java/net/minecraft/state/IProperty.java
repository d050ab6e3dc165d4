// Stand-in for Minecraft 1.15.2: net.minecraft.state.IProperty, holding only what the mod calls.
package net.minecraft.state;

public interface IProperty<T> {
}
