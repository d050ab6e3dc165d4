// Stand-in for Minecraft 1.15.2: net.minecraft.inventory.InventoryHelper, holding only what the mod calls.
package net.minecraft.inventory;

public class InventoryHelper {
}
