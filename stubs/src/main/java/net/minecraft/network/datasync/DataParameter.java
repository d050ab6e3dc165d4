// Stand-in for Minecraft 1.15.2: net.minecraft.network.datasync.DataParameter, holding only what the mod calls.
package net.minecraft.network.datasync;

public class DataParameter<T> {
}
