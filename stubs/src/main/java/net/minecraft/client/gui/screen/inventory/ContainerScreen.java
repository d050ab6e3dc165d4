// Stand-in for Minecraft 1.15.2: net.minecraft.client.gui.screen.inventory.ContainerScreen, holding only what the mod calls.
package net.minecraft.client.gui.screen.inventory;

public class ContainerScreen<T> {
}
