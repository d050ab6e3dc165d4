// Stand-in for Minecraft 1.15.2: net.minecraft.pathfinding.PathNavigator, holding only what the mod calls.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public abstract class PathNavigator {
    protected final MobEntity field_75515_a;
    protected final World field_75513_b;
    protected NodeProcessor field_179695_a;
    private final PathFinder pathFinder;

    public PathNavigator(MobEntity entityIn, World worldIn) {
        this.field_75515_a = entityIn;
        this.field_75513_b = worldIn;
        this.pathFinder = this.func_179679_a(100);
    }

    protected abstract PathFinder func_179679_a(int maxVisitedNodes);

    public NodeProcessor func_189566_q() {
        return this.field_179695_a;
    }

    public boolean func_75492_a(double x, double y, double z, double speedIn) {
        // Always false in this stub, whereas the game tries to path to the point and start moving.
        return false;
    }
}
