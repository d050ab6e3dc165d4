// Stand-in for Minecraft 1.15.2: net.minecraftforge.event.entity.living.BabyEntitySpawnEvent, holding only what the mod calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.MobEntity;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

@Cancelable
public class BabyEntitySpawnEvent extends Event {
    private final MobEntity parentA;
    private final MobEntity parentB;
    private AgeableEntity child;

    public BabyEntitySpawnEvent(MobEntity parentA, MobEntity parentB, AgeableEntity proposedChild) {
        this.parentA = parentA;
        this.parentB = parentB;
        this.child = proposedChild;
    }

    public AgeableEntity getChild() {
        return child;
    }

    public void setChild(AgeableEntity proposedChild) {
        child = proposedChild;
    }
}
