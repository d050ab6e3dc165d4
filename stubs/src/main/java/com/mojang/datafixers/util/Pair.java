// Stand-in for Mojang's DataFixerUpper (ships with Minecraft 1.15.2): com.mojang.datafixers.util.Pair, holding only what the mod calls.
package com.mojang.datafixers.util;

import java.util.Objects;

public class Pair<F, S> {
    private final F first;
    private final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public static <F, S> Pair<F, S> of(F first, S second) {
        return new Pair<>(first, second);
    }

    public F getFirst() {
        return first;
    }

    public S getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Pair && Objects.equals(first, ((Pair<?, ?>) obj).first) && Objects.equals(second, ((Pair<?, ?>) obj).second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
