// Stand-in for Minecraft 1.15.2: net.minecraft.entity.ai.brain.schedule.Schedule, holding only what the mod calls.
package net.minecraft.entity.ai.brain.schedule;

public class Schedule {
    public static final Schedule field_221383_a = new Schedule();

    public Activity func_221377_a(int dayTime) {
        return Activity.field_221366_b;
    }
}
