// Stand-in for Minecraft 1.15.2: net.minecraft.pathfinding.GroundPathNavigator, holding only what the mod calls.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class GroundPathNavigator extends PathNavigator {
    public GroundPathNavigator(MobEntity entitylivingIn, World worldIn) {
        super(entitylivingIn, worldIn);
    }

    protected PathFinder func_179679_a(int maxVisitedNodes) {
        // The game also lets this processor enter doors.
        this.field_179695_a = new WalkNodeProcessor();
        return new PathFinder(this.field_179695_a, maxVisitedNodes);
    }
}
