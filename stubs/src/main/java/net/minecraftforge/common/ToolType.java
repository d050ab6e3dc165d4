// Stand-in for Minecraft 1.15.2: net.minecraftforge.common.ToolType, holding only what the mod calls.
package net.minecraftforge.common;

public class ToolType {
}
