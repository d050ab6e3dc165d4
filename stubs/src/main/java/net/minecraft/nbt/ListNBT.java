// Stand-in for Minecraft 1.15.2: net.minecraft.nbt.ListNBT, holding only what the mod calls.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListNBT extends AbstractList<INBT> implements INBT {
    private final List<INBT> list = new ArrayList<>();

    public byte func_74732_a() {
        return 9;
    }

    public INBT func_74737_b() {
        ListNBT copy = new ListNBT();
        for (INBT t : this.list) copy.add(t.func_74737_b());
        return copy;
    }

    public int size() {
        return this.list.size();
    }

    public INBT get(int i) {
        return this.list.get(i);
    }

    public INBT set(int i, INBT t) {
        return this.list.set(i, t);
    }

    public void add(int i, INBT t) {
        this.list.add(i, t);
    }

    public INBT remove(int i) {
        return this.list.remove(i);
    }

    public CompoundNBT func_150305_b(int i) {
        INBT t = i >= 0 && i < this.list.size() ? this.list.get(i) : null;
        return t instanceof CompoundNBT ? (CompoundNBT) t : new CompoundNBT();
    }

    public double func_150309_d(int i) {
        INBT t = i >= 0 && i < this.list.size() ? this.list.get(i) : null;
        // Converts any numeric tag to a double, whereas the game's list gives 0.0 unless the
        // element is a double tag.
        return t instanceof NumberNBT ? ((NumberNBT) t).func_150286_g() : 0.0D;
    }

    public float func_150308_e(int i) {
        return (float) this.func_150309_d(i);
    }
}
