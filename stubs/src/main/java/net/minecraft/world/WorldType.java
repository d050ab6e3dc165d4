// Stand-in for Minecraft 1.15.2: net.minecraft.world.WorldType, holding only what the mod calls.
package net.minecraft.world;

public class WorldType {
    public static final WorldType DEFAULT = new WorldType();
}
