// Stand-in for Minecraft 1.15.2: net.minecraft.entity.ai.brain.task.Task, holding only what the mod calls.
package net.minecraft.entity.ai.brain.task;

public class Task<T> {
}
