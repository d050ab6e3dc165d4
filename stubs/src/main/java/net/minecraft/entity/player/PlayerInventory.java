// Stand-in for Minecraft 1.15.2: net.minecraft.entity.player.PlayerInventory, holding only what the mod calls.
package net.minecraft.entity.player;

public class PlayerInventory {
}
