// Stand-in for Minecraft 1.15.2: net.minecraft.advancements.criterion.PlacedBlockTrigger, holding only what the mod calls.
package net.minecraft.advancements.criterion;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

public class PlacedBlockTrigger {
    /**
     * Empty; Minecraft grants matching advancements.
     */
    public void func_193173_a(ServerPlayerEntity player, BlockPos pos, ItemStack item) {
    }
}
