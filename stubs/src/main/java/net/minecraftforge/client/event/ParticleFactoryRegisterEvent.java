// Stand-in for Minecraft 1.15.2: net.minecraftforge.client.event.ParticleFactoryRegisterEvent, holding only what the mod calls.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ParticleFactoryRegisterEvent extends Event {
}
