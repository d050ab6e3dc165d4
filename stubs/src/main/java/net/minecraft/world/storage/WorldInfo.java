// Stand-in for Minecraft 1.15.2: net.minecraft.world.storage.WorldInfo, holding only what the mod calls.
package net.minecraft.world.storage;

import net.minecraft.world.WorldType;

public class WorldInfo {
    private final long seed;

    public WorldInfo(long seed) {
        this.seed = seed;
    }

    public long func_76063_b() {
        return seed;
    }

    /**
     * Always DEFAULT here; Minecraft stores the world type.
     */
    public WorldType func_76067_t() {
        return WorldType.DEFAULT;
    }
}
