// Stand-in for Minecraft 1.15.2: net.minecraft.client.renderer.entity.MobRenderer, holding only what the mod calls.
package net.minecraft.client.renderer.entity;

public class MobRenderer<T, U> {
}
