// Stand-in for Minecraft 1.15.2: net.minecraft.nbt.NBTDynamicOps, holding only what the mod calls.
package net.minecraft.nbt;

public class NBTDynamicOps {
}
