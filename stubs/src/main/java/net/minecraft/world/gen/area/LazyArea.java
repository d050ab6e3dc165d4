// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.area.LazyArea, holding only what the mod calls.
package net.minecraft.world.gen.area;

public class LazyArea implements IArea {
    private final IArea pixels;

    public LazyArea(IArea pixels) {
        this.pixels = pixels;
    }

    /**
     * This recomputes on every call, unlike Minecraft's LazyArea, which caches values.
     */
    @Override
    public int func_202678_a(int x, int z) {
        return pixels.func_202678_a(x, z);
    }
}
