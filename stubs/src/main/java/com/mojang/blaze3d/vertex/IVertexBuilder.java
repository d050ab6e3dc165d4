// Stand-in for Blaze3D (ships with Minecraft 1.15.2): com.mojang.blaze3d.vertex.IVertexBuilder, holding only what the mod calls.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
}
