// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.feature.structure.IStructurePieceType, holding only what the mod calls.
package net.minecraft.world.gen.feature.structure;

public interface IStructurePieceType {
}
