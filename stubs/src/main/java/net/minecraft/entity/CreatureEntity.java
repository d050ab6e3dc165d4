// Stand-in for Minecraft 1.15.2: net.minecraft.entity.CreatureEntity, holding only what the mod calls.
package net.minecraft.entity;

public class CreatureEntity {
}
