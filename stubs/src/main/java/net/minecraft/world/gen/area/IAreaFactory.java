// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.area.IAreaFactory, holding only what the mod calls.
package net.minecraft.world.gen.area;

public interface IAreaFactory<A extends IArea> {
    A make();
}
