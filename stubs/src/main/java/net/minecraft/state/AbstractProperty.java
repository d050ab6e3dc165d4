// Stand-in for Minecraft 1.15.2: net.minecraft.state.AbstractProperty, holding only what the mod calls.
package net.minecraft.state;

import com.google.common.collect.ImmutableList;
import java.util.Collection;

public abstract class AbstractProperty<T extends Comparable<T>> implements IProperty<T> {
    private final String name;
    private final Class<T> valueClass;
    private final ImmutableList<T> values;

    protected AbstractProperty(String name, Class<T> valueClass, Collection<T> values) {
        this.name = name;
        this.valueClass = valueClass;
        this.values = ImmutableList.copyOf(values);
    }

    public String func_177701_a() {
        return name;
    }

    public Collection<T> func_177700_c() {
        return values;
    }

    public Class<T> func_177699_b() {
        return valueClass;
    }

    /**
     * Equality is by identity here, whereas the game treats properties with the same name and
     * value class as equal.
     */
    @Override
    public String toString() {
        return name;
    }
}
