// Stand-in for Minecraft 1.15.2: net.minecraft.potion.EffectInstance, holding only what the mod calls.
package net.minecraft.potion;

public class EffectInstance {
}
