// Stand-in for Minecraft 1.15.2: net.minecraft.util.math.MathHelper, holding only what the mod calls.
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper {
    public static int func_76128_c(double d) {
        return (int) Math.floor(d);
    }

    public static int func_76125_a(int v, int min, int max) {
        return v < min ? min : Math.min(v, max);
    }

    public static float func_76131_a(float v, float min, float max) {
        return v < min ? min : Math.min(v, max);
    }

    public static int func_76130_a(int v) {
        return Math.abs(v);
    }

    /**
     * Exact Math.sin here, and Math.cos below, where Minecraft reads sine and cosine from a lookup
     * table.
     */
    public static float func_76126_a(float v) {
        return (float) Math.sin(v);
    }

    public static float func_76134_b(float v) {
        return (float) Math.cos(v);
    }

    public static float func_76133_a(double v) {
        return (float) Math.sqrt(v);
    }

    public static int func_76136_a(Random rand, int min, int max) {
        return min >= max ? min : rand.nextInt(max - min + 1) + min;
    }
}
