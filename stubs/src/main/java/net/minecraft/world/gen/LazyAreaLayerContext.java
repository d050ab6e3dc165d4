// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.LazyAreaLayerContext, holding only what the mod calls.
package net.minecraft.world.gen;

import net.minecraft.world.gen.area.IArea;
import net.minecraft.world.gen.area.LazyArea;

public class LazyAreaLayerContext implements IExtendedNoiseRandom<LazyArea> {
    private final long seed;
    private long positionSeed;

    public LazyAreaLayerContext(int maxCacheSize, long seed, long salt) {
        this.seed = mix(mix(salt, salt), seed);
    }

    /**
     * This is not Minecraft's mixing function, so the values drawn here differ from the game's for
     * the same seed and position.
     */
    private static long mix(long a, long b) {
        return (a ^ (b * 0x9E3779B97F4A7C15L)) * 6364136223846793005L + 1442695040888963407L;
    }

    @Override
    public void func_202698_a(long x, long z) {
        this.positionSeed = mix(mix(seed, x), z);
    }

    @Override
    public int func_202696_a(int bound) {
        int r = (int) Math.floorMod(positionSeed >> 24, (long) bound);
        positionSeed = mix(positionSeed, seed);
        return r;
    }

    @Override
    public LazyArea func_212861_a_(IArea pixels) {
        return new LazyArea(pixels);
    }
}
