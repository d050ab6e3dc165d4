// Stand-in for the Abnormals Core mod: com.teamabnormals.abnormals_core.common.items.AbnormalsMusicDiscItem, holding only what the mod calls.
package com.teamabnormals.abnormals_core.common.items;

import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;

public class AbnormalsMusicDiscItem extends Item {
    private final int comparatorValue;
    private final SoundEvent sound;

    public AbnormalsMusicDiscItem(int comparatorValue, SoundEvent sound, Item.Properties properties) {
        super(properties);
        this.comparatorValue = comparatorValue;
        this.sound = sound;
    }

    public int getComparatorValue() {
        return comparatorValue;
    }

    public SoundEvent getSound() {
        return sound;
    }
}
