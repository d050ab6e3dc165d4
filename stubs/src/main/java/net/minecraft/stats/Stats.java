// Stand-in for Minecraft 1.15.2: net.minecraft.stats.Stats, holding only what the mod calls.
package net.minecraft.stats;

public class Stats {
}
