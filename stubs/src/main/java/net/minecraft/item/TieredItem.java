// Stand-in for Minecraft 1.15.2: net.minecraft.item.TieredItem, holding only what the mod calls.
package net.minecraft.item;

public class TieredItem extends Item {
    private final IItemTier tier;

    public TieredItem(IItemTier tierIn, Item.Properties builder) {
        super(builder.func_200915_b(tierIn.func_200926_a()));
        this.tier = tierIn;
    }

    public IItemTier func_200891_d() {
        return this.tier;
    }

    @Override
    public int func_77619_b() {
        return this.tier.func_200927_e();
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return this.tier.func_200924_f().test(repair) || super.func_82789_a(toRepair, repair);
    }
}
