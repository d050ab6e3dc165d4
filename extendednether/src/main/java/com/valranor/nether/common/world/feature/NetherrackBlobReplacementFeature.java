package com.valranor.nether.common.world.feature;

import com.valranor.nether.common.world.helper.Vec3iHelper;
import com.google.common.collect.ImmutableMap;
import com.mojang.datafixers.Dynamic;
import com.mojang.datafixers.types.DynamicOps;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.Vec3i;
import net.minecraft.world.gen.feature.IFeatureConfig;

/**
 * Config of NetherrackBlobReplacementStructure: the block a blob starts from and replaces (target),
 * the state put in its place, and the smallest and largest reach of the blob on each axis.
 */
public class NetherrackBlobReplacementFeature implements IFeatureConfig {
    /**
     * Only the default state of the target's block is searched for and replaced, whatever state is
     * stored here.
     */
    public final BlockState target;
    public final BlockState state;
    public final Vec3i minReachPos;
    public final Vec3i maxReachPos;

    /**
     * Nothing is checked. The builder can pass null parts through.
     */
    public NetherrackBlobReplacementFeature(BlockState target, BlockState state, Vec3i minReachPos, Vec3i maxReachPos) {
        this.target = target;
        this.state = state;
        this.minReachPos = minReachPos;
        this.maxReachPos = maxReachPos;
    }

    @Override
    public <T> Dynamic<T> func_214634_a(DynamicOps<T> ops) {
        // Each reach is written as three plain ints, which deserialize reads back by the same keys.
        return new Dynamic<>(ops, ops.createMap(ImmutableMap.<T, T>builder()
                .put(ops.createString("target"), BlockState.func_215689_a(ops, this.target).getValue())
                .put(ops.createString("state"), BlockState.func_215689_a(ops, this.state).getValue())
                .put(ops.createString("min_reach_x"), ops.createInt(this.minReachPos.func_177958_n()))
                .put(ops.createString("min_reach_y"), ops.createInt(this.minReachPos.func_177956_o()))
                .put(ops.createString("min_reach_z"), ops.createInt(this.minReachPos.func_177952_p()))
                .put(ops.createString("max_reach_x"), ops.createInt(this.maxReachPos.func_177958_n()))
                .put(ops.createString("max_reach_y"), ops.createInt(this.maxReachPos.func_177956_o()))
                .put(ops.createString("max_reach_z"), ops.createInt(this.maxReachPos.func_177952_p()))
                .build()));
    }

    /**
     * Missing states fall back to air and missing reaches to 0; a reach of 0 on every axis makes a
     * blob of the found block alone.
     */
    public static NetherrackBlobReplacementFeature deserialize(Dynamic<?> dynamic) {
        // When target falls back, the feature searches downward for the fallback block instead.
        BlockState target = dynamic.get("target").map(BlockState::func_215698_a).orElse(Blocks.field_150350_a.func_176223_P());
        BlockState state = dynamic.get("state").map(BlockState::func_215698_a).orElse(Blocks.field_150350_a.func_176223_P());
        // Reaches are not validated here. A max below its min loads fine but throws in nextInt
        // when the feature places.
        Vec3i minReach = new Vec3iHelper(dynamic.get("min_reach_x").asInt(0), dynamic.get("min_reach_y").asInt(0), dynamic.get("min_reach_z").asInt(0));
        Vec3i maxReach = new Vec3iHelper(dynamic.get("max_reach_x").asInt(0), dynamic.get("max_reach_y").asInt(0), dynamic.get("max_reach_z").asInt(0));
        return new NetherrackBlobReplacementFeature(target, state, minReach, maxReach);
    }

    /**
     * Every part must be set before build; a missing one is left null.
     */
    public static class Builder {
        private BlockState target;
        private BlockState state;
        private Vec3i minReachPos;
        private Vec3i maxReachPos;

        public Builder target(BlockState target) {
            this.target = target;
            return this;
        }

        public Builder state(BlockState state) {
            this.state = state;
            return this;
        }

        /**
         * This takes Vec3iHelper, so a plain Vec3i cannot be passed in through the builder.
         */
        public Builder minReachPos(Vec3iHelper minReachPos) {
            this.minReachPos = minReachPos;
            return this;
        }

        public Builder maxReachPos(Vec3iHelper maxReachPos) {
            this.maxReachPos = maxReachPos;
            return this;
        }

        /**
         * This builds with whatever was set, including nulls.
         */
        public NetherrackBlobReplacementFeature build() {
            return new NetherrackBlobReplacementFeature(this.target, this.state, this.minReachPos, this.maxReachPos);
        }
    }
}
