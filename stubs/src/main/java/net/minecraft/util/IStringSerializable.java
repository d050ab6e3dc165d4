// Stand-in for Minecraft 1.15.2: net.minecraft.util.IStringSerializable, holding only what the mod calls.
package net.minecraft.util;

public interface IStringSerializable {
    String func_176610_l();
}
