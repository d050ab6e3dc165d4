// Stand-in for Minecraft 1.15.2: net.minecraft.state.IProperty, holding only what the mod calls.
package net.minecraft.state;

import java.util.Collection;

public interface IProperty<T extends Comparable<T>> {
    String func_177701_a();

    Collection<T> func_177700_c();

    Class<T> func_177699_b();
}
