/*
 * Interface with two boolean queries and one method taking a nullable sound category.
 */
package com.valranor.nether.common.entities;

import javax.annotation.Nullable;

import net.minecraft.util.SoundCategory;

public interface IEquipable {
    boolean func_230264_L__();

    /**
     * Implementations must accept null here, as the annotation allows.
     */
    void func_230266_a_(@Nullable SoundCategory sound);

    boolean isHorseSaddled();
}
