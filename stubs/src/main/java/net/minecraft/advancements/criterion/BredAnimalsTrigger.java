// Stand-in for Minecraft 1.15.2: net.minecraft.advancements.criterion.BredAnimalsTrigger, holding only what the mod calls.
package net.minecraft.advancements.criterion;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.ServerPlayerEntity;

public class BredAnimalsTrigger {
    /**
     * Empty; Minecraft grants matching advancements.
     */
    public void func_192168_a(ServerPlayerEntity player, AnimalEntity parent1, AnimalEntity parent2, AgeableEntity child) {
    }
}
