// Stand-in for Minecraft 1.15.2: net.minecraft.tags.Tag, holding only what the mod calls.
package net.minecraft.tags;

public class Tag<T> {
}
