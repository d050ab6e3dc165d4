/*
 * Declares saddle checks and a saddle action that takes an optional sound category.
 */
package com.valranor.nether.common.entity;

import javax.annotation.Nullable;

import net.minecraft.util.SoundCategory;

public interface IEquipable {
    boolean canBeSaddled();

    void saddle(@Nullable SoundCategory sound);

    boolean isSaddled();
}
