// Stand-in for Minecraft 1.15.2: net.minecraft.entity.ILivingEntityData, holding only what the mod calls.
package net.minecraft.entity;

public interface ILivingEntityData {
}
