/*
 * Growth helpers shared by both vine tip blocks.
 */
package com.valranor.nether.common.block;

import java.util.Random;

import net.minecraft.block.BlockState;

public class VineLogic {
    public static boolean canGrowInto(BlockState state) {
        return state.func_196958_f();
    }

    public static int randomGrowthLength(Random rand) {
        double chance = 1.0D;

        int i;
        // Pass i succeeds with chance 0.826^i, so the first always does; draws 0.3, 0.7, 0.9
        // return 2.
        for (i = 0; rand.nextDouble() < chance; ++i) {
            chance *= 0.826D;
        }
        return i;
    }
}
