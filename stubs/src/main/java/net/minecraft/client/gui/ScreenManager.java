// Stand-in for Minecraft 1.15.2: net.minecraft.client.gui.ScreenManager, holding only what the mod calls.
package net.minecraft.client.gui;

public class ScreenManager {
}
