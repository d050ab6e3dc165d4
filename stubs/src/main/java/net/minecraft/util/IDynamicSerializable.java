// Stand-in for Minecraft 1.15.2: net.minecraft.util.IDynamicSerializable, holding only what the mod calls.
package net.minecraft.util;

import com.mojang.datafixers.types.DynamicOps;

public interface IDynamicSerializable {
    <T> T func_218175_a(DynamicOps<T> ops);
}
