// Stand-in for Minecraft 1.15.2: net.minecraftforge.common.ForgeHooks, holding only what the mod calls.
package net.minecraftforge.common;

public class ForgeHooks {
}
