// Stand-in for Minecraft 1.15.2: net.minecraft.client.renderer.entity.EntityRendererManager, holding only what the mod calls.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
