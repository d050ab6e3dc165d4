// Stand-in for Minecraft 1.15.2: net.minecraft.entity.ai.goal.Goal, holding only what the mod calls.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
    public abstract boolean func_75250_a();

    public void func_75249_e() {
    }

    public void func_75251_c() {
    }
}
