// Stand-in for Minecraft 1.15.2: net.minecraft.inventory.IInventory, holding only what the mod calls.
package net.minecraft.inventory;

public interface IInventory {
}
