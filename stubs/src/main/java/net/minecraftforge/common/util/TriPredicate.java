// Stand-in for Minecraft 1.15.2: net.minecraftforge.common.util.TriPredicate, holding only what the mod calls.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface TriPredicate<T, U, V> {
    boolean test(T t, U u, V v);
}
