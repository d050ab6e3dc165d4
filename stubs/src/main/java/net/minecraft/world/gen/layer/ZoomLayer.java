// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.layer.ZoomLayer, holding only what the mod calls.
package net.minecraft.world.gen.layer;

import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.area.IArea;
import net.minecraft.world.gen.area.IAreaFactory;

public enum ZoomLayer {
    NORMAL,
    FUZZY;

    public <R extends IArea> IAreaFactory<R> func_202713_a(IExtendedNoiseRandom<R> context, IAreaFactory<R> parent) {
        return () -> {
            R area = parent.make();
            return context.func_212861_a_((x, z) -> {
                int px = x >> 1, pz = z >> 1;
                context.func_202698_a(px << 1, pz << 1);
                int a = area.func_202678_a(px, pz);
                boolean oddX = (x & 1) == 1, oddZ = (z & 1) == 1;
                if (!oddX && !oddZ) {
                    return a;
                }
                int b = area.func_202678_a(px, pz + 1);
                int c = area.func_202678_a(px + 1, pz);
                if (!oddX) {
                    return context.func_202696_a(2) == 0 ? a : b;
                }
                if (!oddZ) {
                    return context.func_202696_a(2) == 0 ? a : c;
                }
                int d = area.func_202678_a(px + 1, pz + 1);
                int[] cells = {a, b, c, d};
                // NORMAL returns the first equal pair it finds, whereas Minecraft's zoom prefers a
                // three-of-four match and picks at random when two pairs tie.
                if (this == NORMAL) {
                    for (int i = 0; i < 4; i++) {
                        for (int j = i + 1; j < 4; j++) {
                            if (cells[i] == cells[j]) {
                                return cells[i];
                            }
                        }
                    }
                }
                return cells[context.func_202696_a(4)];
            });
        };
    }
}
