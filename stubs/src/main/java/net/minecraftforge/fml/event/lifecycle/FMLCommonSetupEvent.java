// Stand-in for Minecraft 1.15.2: net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent, holding only what the mod calls.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent {
}
