// Stand-in for Minecraft 1.15.2: net.minecraft.world.storage.WorldInfo, holding only what the mod calls.
package net.minecraft.world.storage;

public class WorldInfo {
}
