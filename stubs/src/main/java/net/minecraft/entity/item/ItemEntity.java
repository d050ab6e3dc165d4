// Stand-in for Minecraft 1.15.2: net.minecraft.entity.item.ItemEntity, holding only what the mod calls.
package net.minecraft.entity.item;

public class ItemEntity {
}
