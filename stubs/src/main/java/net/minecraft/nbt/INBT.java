// Stand-in for Minecraft 1.15.2: net.minecraft.nbt.INBT, holding only what the mod calls.
package net.minecraft.nbt;

public interface INBT {
    byte func_74732_a();

    INBT func_74737_b();
}
