// Stand-in for Minecraft 1.15.2: net.minecraft.stats.Stats, holding only what the mod calls.
package net.minecraft.stats;

import net.minecraft.util.ResourceLocation;

public class Stats {
    public static final ResourceLocation field_151186_x = new ResourceLocation("animals_bred");
    public static final ResourceLocation field_219736_at = new ResourceLocation("interact_with_campfire");
}
