// Stand-in for Minecraft 1.15.2: net.minecraft.entity.passive.IFlyingAnimal, holding only what the mod calls.
package net.minecraft.entity.passive;

public interface IFlyingAnimal {
}
