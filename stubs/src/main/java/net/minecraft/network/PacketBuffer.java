// Stand-in for Minecraft 1.15.2: net.minecraft.network.PacketBuffer (kept as an in-memory queue of written values), holding only what the mod calls.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;
import net.minecraft.item.ItemStack;

public class PacketBuffer {
    private final Deque<Object> data = new ArrayDeque<>();

    public PacketBuffer func_150787_b(int value) {
        this.data.add(value);
        return this;
    }

    public int func_150792_a() {
        return (Integer) this.data.poll();
    }

    public PacketBuffer func_150788_a(ItemStack stack) {
        this.data.add(stack.func_77946_l());
        return this;
    }

    public ItemStack func_150791_c() {
        return (ItemStack) this.data.poll();
    }
}
