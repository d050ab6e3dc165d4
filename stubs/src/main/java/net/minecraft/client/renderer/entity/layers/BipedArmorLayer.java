// Stand-in for Minecraft 1.15.2: net.minecraft.client.renderer.entity.layers.BipedArmorLayer, holding only what the mod calls.
package net.minecraft.client.renderer.entity.layers;

public class BipedArmorLayer {
}
