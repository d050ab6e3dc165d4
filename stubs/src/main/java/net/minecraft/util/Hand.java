// Stand-in for Minecraft 1.15.2: net.minecraft.util.Hand, holding only what the mod calls.
package net.minecraft.util;

public enum Hand {
    MAIN_HAND,
    OFF_HAND;
}
