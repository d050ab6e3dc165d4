package com.valranor.nether.common.world.feature.basaltdeltas;

import com.google.common.collect.ImmutableMap;
import com.mojang.datafixers.Dynamic;
import com.mojang.datafixers.types.DynamicOps;

import net.minecraft.world.gen.feature.IFeatureConfig;

/**
 * Config of BasaltColumnFeature: how far a cluster of columns reaches sideways from its centre and
 * how tall its tallest column grows, each as an inclusive min..max range.
 */
public class ColumnConfig implements IFeatureConfig {
    public final int minReach;
    /**
     * A reach of 0 gives only the centre column. A reach of r spreads columns up to about r cells
     * from it.
     */
    public final int maxReach;
    public final int minHeight;
    /**
     * Height is the size of the tallest, centre column. Outer columns are shorter but keep at
     * least one block.
     */
    public final int maxHeight;

    public ColumnConfig(int minReach, int maxReach, int minHeight, int maxHeight) {
        this.minReach = minReach;
        this.maxReach = maxReach;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
    }

    @Override
    public <T> Dynamic<T> func_214634_a(DynamicOps<T> ops) {
        // These keys must match the ones deserialize reads. A renamed key is read back as its
        // default.
        return new Dynamic<>(ops, ops.createMap(ImmutableMap.of(
                ops.createString("min_reach"), ops.createInt(this.minReach),
                ops.createString("max_reach"), ops.createInt(this.maxReach),
                ops.createString("min_height"), ops.createInt(this.minHeight),
                ops.createString("max_height"), ops.createInt(this.maxHeight))));
    }

    /**
     * Missing keys give a single column one block tall.
     */
    public static ColumnConfig deserialize(Dynamic<?> dynamic) {
        return new ColumnConfig(
                dynamic.get("min_reach").asInt(0),
                dynamic.get("max_reach").asInt(0),
                dynamic.get("min_height").asInt(1),
                dynamic.get("max_height").asInt(1));
    }

    /**
     * Starts as a single column one block tall; a max below its min is raised to the min.
     */
    public static class Builder {
        private int minReach = 0;
        private int maxReach = 0;
        private int minHeight = 1;
        private int maxHeight = 1;

        /**
         * A fixed reach: every cluster spreads exactly this far.
         */
        public Builder reach(int reach) {
            return this.reach(reach, reach);
        }

        public Builder reach(int minReach, int maxReach) {
            this.minReach = minReach;
            // reach(3, 1) gives 3..3. This keeps the feature's random bound at least 1.
            this.maxReach = Math.max(minReach, maxReach);
            return this;
        }

        public Builder height(int minHeight, int maxHeight) {
            this.minHeight = minHeight;
            // The same rule as reach applies: height(5, 2) gives 5..5.
            this.maxHeight = Math.max(minHeight, maxHeight);
            return this;
        }

        public ColumnConfig build() {
            return new ColumnConfig(this.minReach, this.maxReach, this.minHeight, this.maxHeight);
        }
    }
}
