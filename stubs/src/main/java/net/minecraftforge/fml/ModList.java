// Stand-in for Minecraft 1.15.2: net.minecraftforge.fml.ModList, holding only what the mod calls.
package net.minecraftforge.fml;

public class ModList {
}
