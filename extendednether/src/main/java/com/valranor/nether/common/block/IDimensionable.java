/*
 * Contract for storing a spawn dimension and a used-anchor flag.
 */
package com.valranor.nether.common.block;

import net.minecraft.world.dimension.DimensionType;

public interface IDimensionable {
    void setSpawnDimension(DimensionType dimension);
    DimensionType getSpawnDimension();

    void setUsedAnchor(boolean usedAnchor);
    boolean usedAnchor();
}
