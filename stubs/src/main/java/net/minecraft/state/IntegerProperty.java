// Stand-in for Minecraft 1.15.2: net.minecraft.state.IntegerProperty, holding only what the mod calls.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.List;

public class IntegerProperty extends AbstractProperty<Integer> {
    protected IntegerProperty(String name, int min, int max) {
        super(name, Integer.class, range(min, max));
    }

    private static List<Integer> range(int min, int max) {
        if (min < 0 || max <= min) throw new IllegalArgumentException("Bad range " + min + ".." + max);
        List<Integer> list = new ArrayList<>();
        for (int i = min; i <= max; i++) list.add(i);
        return list;
    }

    public static IntegerProperty func_177719_a(String name, int min, int max) {
        return new IntegerProperty(name, min, max);
    }
}
