// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.feature.structure.IStructurePieceType, holding only what the mod calls.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.gen.feature.template.TemplateManager;

public interface IStructurePieceType {
    StructurePiece load(TemplateManager templateManager, CompoundNBT nbt);
}
