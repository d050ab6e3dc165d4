// Stand-in for Minecraft 1.15.2: net.minecraft.world.chunk.IChunk, holding only what the mod calls.
package net.minecraft.world.chunk;

public interface IChunk {
}
