package com.valranor.nether.common.entity;

import java.util.Random;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.EntityDataManager;

/**
 * The saddle and the boost of a rideable mob. The saddle flag and the boost length live in the
 * mob's synced data, so both sides see them; IRideable.travel counts boostTicks up to
 * currentBoostTime while boosted.
 */
public class BoostHelper {
    /**
     * Only the saddle flag and the boost length are synced; boosted, boostTicks and
     * currentBoostTime are kept separately on each side.
     */
    private final EntityDataManager dataManager;
    private final DataParameter<Integer> boostTime;
    private final DataParameter<Boolean> saddled;
    public boolean boosted;
    public int boostTicks;
    public int currentBoostTime;

    public BoostHelper(EntityDataManager dataManager, DataParameter<Integer> boostTime, DataParameter<Boolean> saddled) {
        this.dataManager = dataManager;
        this.boostTime = boostTime;
        this.saddled = saddled;
    }

    /**
     * Called when the synced boost length changes, so the other side starts the same boost.
     */
    public void onBoostTimeChanged() {
        this.boosted = true;
        this.boostTicks = 0;
        this.currentBoostTime = this.dataManager.func_187225_a(this.boostTime);
    }

    /**
     * Starts a boost of 140 to 980 ticks. False, changing nothing, while a boost is running.
     */
    public boolean boost(Random rand) {
        if (this.boosted) {
            return false;
        } else {
            this.boosted = true;
            this.boostTicks = 0;
            // nextInt(841) yields 0 to 840, so the length runs from 140 to 980 ticks inclusive.
            this.currentBoostTime = rand.nextInt(841) + 140;
            // Pushing the length into synced data is what lets the other side start the same boost
            // through onBoostTimeChanged.
            this.dataManager.func_187227_b(this.boostTime, this.currentBoostTime);
            return true;
        }
    }

    /**
     * Only the saddle is saved; a boost in progress is not written, so it does not survive a
     * reload.
     */
    public void writeToNBT(CompoundNBT compound) {
        compound.func_74757_a("Saddle", this.isSaddled());
    }

    public void readFromNBT(CompoundNBT compound) {
        this.setSaddled(compound.func_74767_n("Saddle"));
    }

    public void setSaddled(boolean saddledIn) {
        this.dataManager.func_187227_b(this.saddled, saddledIn);
    }

    public boolean isSaddled() {
        return this.dataManager.func_187225_a(this.saddled);
    }
}
