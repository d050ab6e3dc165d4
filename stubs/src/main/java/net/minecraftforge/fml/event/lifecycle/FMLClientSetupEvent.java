// Stand-in for Minecraft 1.15.2: net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent, holding only what the mod calls.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
}
