// Stand-in for Minecraft 1.15.2: net.minecraft.entity.passive.PigEntity, holding only what the mod calls.
package net.minecraft.entity.passive;

public class PigEntity {
}
