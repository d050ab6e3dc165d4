// Stand-in for Minecraft 1.15.2: net.minecraft.world.gen.area.IArea, holding only what the mod calls.
package net.minecraft.world.gen.area;

public interface IArea {
    int func_202678_a(int x, int z);
}
