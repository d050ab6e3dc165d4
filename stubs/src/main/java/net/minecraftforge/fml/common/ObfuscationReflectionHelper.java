// Stand-in for Minecraft 1.15.2: net.minecraftforge.fml.common.ObfuscationReflectionHelper, holding only what the mod calls.
package net.minecraftforge.fml.common;

public class ObfuscationReflectionHelper {
}
