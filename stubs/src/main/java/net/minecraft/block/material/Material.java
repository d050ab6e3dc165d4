// Stand-in for Minecraft 1.15.2: net.minecraft.block.material.Material, holding only what the mod calls.
package net.minecraft.block.material;

public class Material {
}
