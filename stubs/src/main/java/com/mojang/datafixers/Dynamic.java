// Stand-in for Mojang's DataFixerUpper (ships with Minecraft 1.15.2): com.mojang.datafixers.Dynamic, holding only what the mod calls.
package com.mojang.datafixers;

public class Dynamic<T> {
}
