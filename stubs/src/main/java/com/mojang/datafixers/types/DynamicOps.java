// Stand-in for Mojang's DataFixerUpper (ships with Minecraft 1.15.2): com.mojang.datafixers.types.DynamicOps, holding only what the mod calls.
package com.mojang.datafixers.types;

public class DynamicOps<T> {
}
