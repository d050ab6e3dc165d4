// Stand-in for Minecraft 1.15.2: net.minecraft.entity.ai.brain.schedule.Activity, holding only what the mod calls.
package net.minecraft.entity.ai.brain.schedule;

public class Activity {
}
