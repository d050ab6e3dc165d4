// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.feature.LiquidsConfig, holding only what the mod calls.
package net.minecraft.world.gen.feature;

public class LiquidsConfig {
}
