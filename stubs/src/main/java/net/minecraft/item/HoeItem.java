// Stand-in for Minecraft 1.15.2: net.minecraft.item.HoeItem, holding only what the mod calls.
package net.minecraft.item;

/**
 * No tilling on use here, unlike Minecraft's hoe.
 */
public class HoeItem extends TieredItem {
    protected final float field_185072_b;

    public HoeItem(IItemTier tier, float attackSpeedIn, Item.Properties builder) {
        super(tier, builder);
        this.field_185072_b = attackSpeedIn;
    }
}
