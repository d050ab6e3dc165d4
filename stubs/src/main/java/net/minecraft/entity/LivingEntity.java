// Stand-in for Minecraft 1.15.2: net.minecraft.entity.LivingEntity, holding only what the mod calls.
package net.minecraft.entity;

public class LivingEntity {
}
