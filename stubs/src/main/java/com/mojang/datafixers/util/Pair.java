// Stand-in for Mojang's DataFixerUpper (ships with Minecraft 1.15.2): com.mojang.datafixers.util.Pair, holding only what the mod calls.
package com.mojang.datafixers.util;

public class Pair<T, U> {
}
