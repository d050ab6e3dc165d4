// Stand-in for Minecraft 1.15.2: net.minecraft.inventory.container.IContainerProvider, holding only what the mod calls.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;

@FunctionalInterface
public interface IContainerProvider {
    Container createMenu(int id, PlayerInventory playerInventory, PlayerEntity player);
}
