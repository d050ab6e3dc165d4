// Stand-in for Minecraft 1.15.2: net.minecraftforge.registries.DeferredRegister, holding only what the mod calls.
package net.minecraftforge.registries;

public class DeferredRegister<T> {
}
