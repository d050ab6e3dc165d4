// Stand-in for Minecraft 1.15.2: net.minecraft.client.particle.IAnimatedSprite, holding only what the mod calls.
package net.minecraft.client.particle;

public interface IAnimatedSprite {
}
