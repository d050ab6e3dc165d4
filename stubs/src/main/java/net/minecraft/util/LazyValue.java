// Stand-in for Minecraft 1.15.2: net.minecraft.util.LazyValue, holding only what the mod calls.
package net.minecraft.util;

public class LazyValue<T> {
}
