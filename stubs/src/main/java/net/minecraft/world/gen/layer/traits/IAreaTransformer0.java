// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.layer.traits.IAreaTransformer0, holding only what the mod calls.
package net.minecraft.world.gen.layer.traits;

import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.area.IArea;
import net.minecraft.world.gen.area.IAreaFactory;

public interface IAreaTransformer0 {
    default <R extends IArea> IAreaFactory<R> func_202823_a(IExtendedNoiseRandom<R> context) {
        return () -> context.func_212861_a_((x, z) -> {
            context.func_202698_a(x, z);
            return this.func_215735_a(context, x, z);
        });
    }

    int func_215735_a(INoiseRandom random, int x, int z);
}
