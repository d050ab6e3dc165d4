// Stand-in for Minecraft 1.15.2: net.minecraftforge.event.entity.living.BabyEntitySpawnEvent, holding only what the mod calls.
package net.minecraftforge.event.entity.living;

public class BabyEntitySpawnEvent {
}
