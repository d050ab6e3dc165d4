// Stand-in for Minecraft 1.15.2: net.minecraft.potion.Effects, holding only what the mod calls.
package net.minecraft.potion;

public class Effects {
}
