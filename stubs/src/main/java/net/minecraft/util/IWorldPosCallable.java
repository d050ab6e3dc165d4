// Stand-in for Minecraft 1.15.2: net.minecraft.util.IWorldPosCallable, holding only what the mod calls.
package net.minecraft.util;

public interface IWorldPosCallable {
}
