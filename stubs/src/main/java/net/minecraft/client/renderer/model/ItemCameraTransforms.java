// Stand-in for Minecraft 1.15.2: net.minecraft.client.renderer.model.ItemCameraTransforms, holding only what the mod calls.
package net.minecraft.client.renderer.model;

public class ItemCameraTransforms {
    public enum TransformType {
        FIXED
    }
}
