// Stand-in for Minecraft 1.15.2: net.minecraft.entity.ai.brain.task.LookTask, holding only what the mod calls.
package net.minecraft.entity.ai.brain.task;

public class LookTask {
}
