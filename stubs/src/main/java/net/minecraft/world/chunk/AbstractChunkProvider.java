// Stand-in for Minecraft 1.15.2: net.minecraft.world.chunk.AbstractChunkProvider, holding only what the mod calls.
package net.minecraft.world.chunk;

public abstract class AbstractChunkProvider {
}
