// Stand-in for Minecraft 1.15.2: net.minecraftforge.common.IExtensibleEnum, holding only what the mod calls.
package net.minecraftforge.common;

public interface IExtensibleEnum {
}
