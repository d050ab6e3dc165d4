// Stand-in for Minecraft 1.15.2: net.minecraft.util.IItemProvider, holding only what the mod calls.
package net.minecraft.util;

import net.minecraft.item.Item;

public interface IItemProvider {
    Item func_199767_j();
}
