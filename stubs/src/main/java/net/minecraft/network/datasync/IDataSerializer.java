// Stand-in for Minecraft 1.15.2: net.minecraft.network.datasync.IDataSerializer, holding only what the mod calls.
package net.minecraft.network.datasync;

public interface IDataSerializer<T> {
    T func_192717_a(T value);
}
