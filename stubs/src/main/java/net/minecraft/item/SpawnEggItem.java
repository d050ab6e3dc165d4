// Stand-in for Minecraft 1.15.2: net.minecraft.item.SpawnEggItem, holding only what the mod calls.
package net.minecraft.item;

import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;

public class SpawnEggItem extends Item {
    private final int primaryColor;
    private final int secondaryColor;
    private final EntityType<?> typeIn;

    public SpawnEggItem(EntityType<?> typeIn, int primaryColorIn, int secondaryColorIn, Item.Properties builder) {
        super(builder);
        this.typeIn = typeIn;
        this.primaryColor = primaryColorIn;
        this.secondaryColor = secondaryColorIn;
    }

    public int func_195983_a(int tintIndex) {
        return tintIndex == 0 ? this.primaryColor : this.secondaryColor;
    }

    public EntityType<?> func_208076_b(CompoundNBT nbt) {
        // The tag is ignored here, while Minecraft lets an EntityTag id in it override the egg's
        // type.
        return this.typeIn;
    }
}
