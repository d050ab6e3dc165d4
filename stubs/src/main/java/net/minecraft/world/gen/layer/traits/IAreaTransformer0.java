// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.layer.traits.IAreaTransformer0, holding only what the mod calls.
package net.minecraft.world.gen.layer.traits;

public interface IAreaTransformer0 {
}
