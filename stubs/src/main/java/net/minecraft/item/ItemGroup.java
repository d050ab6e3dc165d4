// Stand-in for Minecraft 1.15.2: net.minecraft.item.ItemGroup, holding only what the mod calls.
package net.minecraft.item;

import net.minecraft.util.NonNullList;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemGroup {
    public static final ItemGroup field_78030_b = new ItemGroup("buildingBlocks");
    public static final ItemGroup field_78031_c = new ItemGroup("decorations");
    public static final ItemGroup field_78028_d = new ItemGroup("redstone");
    public static final ItemGroup field_78029_e = new ItemGroup("transportation");
    public static final ItemGroup field_78026_f = new ItemGroup("misc");
    public static final ItemGroup field_78040_i = new ItemGroup("tools");
    public static final ItemGroup field_78037_j = new ItemGroup("combat");
    public static final ItemGroup field_78035_l = new ItemGroup("materials");
    private final String tabLabel;

    public ItemGroup(String label) {
        this.tabLabel = label;
    }

    public String func_78013_b() {
        return this.tabLabel;
    }

    public void func_78018_a(NonNullList<ItemStack> items) {
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            item.func_150895_a(this, items);
        }
    }

    @Override
    public String toString() {
        return this.tabLabel;
    }
}
