// Stand-in for Minecraft 1.15.2: net.minecraft.network.datasync.DataSerializers, holding only what the mod calls.
package net.minecraft.network.datasync;

import net.minecraft.item.ItemStack;

public class DataSerializers {
    public static final IDataSerializer<Integer> field_187192_b = v -> v;
    public static final IDataSerializer<Boolean> field_187198_h = v -> v;
    public static final IDataSerializer<ItemStack> field_187196_f = ItemStack::func_77946_l;
}
