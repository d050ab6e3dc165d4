// Stand-in for Minecraft 1.15.2: net.minecraft.client.renderer.entity.model.BipedModel, holding only what the mod calls.
package net.minecraft.client.renderer.entity.model;

public class BipedModel {
}
