// Stand-in for Minecraft 1.15.2: net.minecraft.inventory.CraftResultInventory, holding only what the mod calls.
package net.minecraft.inventory;

public class CraftResultInventory extends Inventory {
    public CraftResultInventory() {
        super(1);
    }
}
