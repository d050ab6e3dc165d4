// Stand-in for Minecraft 1.15.2: net.minecraft.advancements.CriteriaTriggers, holding only what the mod calls.
package net.minecraft.advancements;

import net.minecraft.advancements.criterion.BredAnimalsTrigger;
import net.minecraft.advancements.criterion.PlacedBlockTrigger;

public class CriteriaTriggers {
    public static final BredAnimalsTrigger field_192134_n = new BredAnimalsTrigger();
    public static final PlacedBlockTrigger field_193137_x = new PlacedBlockTrigger();
}
