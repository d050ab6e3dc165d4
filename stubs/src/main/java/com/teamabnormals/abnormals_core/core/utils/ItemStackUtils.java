// Stand-in for the Abnormals Core mod: com.teamabnormals.abnormals_core.core.utils.ItemStackUtils, holding only what the mod calls.
package com.teamabnormals.abnormals_core.core.utils;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class ItemStackUtils {
    public static boolean isInGroup(Item item, ItemGroup group) {
        return group != null && item.func_77640_w() == group;
    }

    public static int findIndexOfItem(Item item, NonNullList<ItemStack> items) {
        for (int i = 0; i < items.size(); i++) if (items.get(i).func_77973_b() == item) return i;
        return -1;
    }
}
