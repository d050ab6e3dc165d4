// Stand-in for Minecraft 1.15.2: net.minecraft.tags.FluidTags, holding only what the mod calls.
package net.minecraft.tags;

import net.minecraft.fluid.Fluid;
import net.minecraft.util.ResourceLocation;

public class FluidTags {
    public static final Tag<Fluid> field_206959_a = new Wrapper(new ResourceLocation("water"));
    public static final Tag<Fluid> field_206960_b = new Wrapper(new ResourceLocation("lava"));

    public static class Wrapper extends Tag<Fluid> {
        public Wrapper(ResourceLocation id) {
            super(id, "fluids");
        }
    }
}
