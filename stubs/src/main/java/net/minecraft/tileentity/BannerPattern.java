// Stand-in for Minecraft 1.15.2: net.minecraft.tileentity.BannerPattern, holding only what the mod calls.
package net.minecraft.tileentity;

public enum BannerPattern {
    ;
}
