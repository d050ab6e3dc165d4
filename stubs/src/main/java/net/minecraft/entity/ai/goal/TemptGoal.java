// Stand-in for Minecraft 1.15.2: net.minecraft.entity.ai.goal.TemptGoal, holding only what the mod calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.item.crafting.Ingredient;

public class TemptGoal extends Goal {
    protected final CreatureEntity field_75284_a;
    private final double speed;
    private final Ingredient temptItem;
    private final boolean scaredByPlayerMovement;

    public TemptGoal(CreatureEntity creatureIn, double speedIn, Ingredient temptItemsIn, boolean scaredByPlayerMovementIn) {
        this.field_75284_a = creatureIn;
        this.speed = speedIn;
        this.temptItem = temptItemsIn;
        this.scaredByPlayerMovement = scaredByPlayerMovementIn;
    }

    /**
     * Never starts; the game's starts when a nearby player holds a matching item.
     */
    public boolean func_75250_a() {
        return false;
    }
}
