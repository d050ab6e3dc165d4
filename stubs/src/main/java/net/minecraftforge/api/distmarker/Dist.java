// Stand-in for Minecraft 1.15.2: net.minecraftforge.api.distmarker.Dist, holding only what the mod calls.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
