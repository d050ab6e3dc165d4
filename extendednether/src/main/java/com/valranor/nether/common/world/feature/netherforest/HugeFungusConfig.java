package com.valranor.nether.common.world.feature.netherforest;

import com.valranor.nether.core.registries.common.NetherBlocks;
import com.google.common.collect.ImmutableMap;
import com.mojang.datafixers.Dynamic;
import com.mojang.datafixers.types.DynamicOps;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.world.gen.feature.IFeatureConfig;

/**
 * Config of HugeFungusFeature: the block the fungus must stand on, its stem, hat and decoration
 * states, and whether it grows from a planted fungus (true) or is placed by world generation
 * (false).
 */
public class HugeFungusConfig implements IFeatureConfig {
    /**
     * These read NetherBlocks when the class first loads, so nothing may touch them before the
     * block registry has been filled. The planted ones are for fungi grown by players.
     */
    public static final HugeFungusConfig CRIMSON_FUNGUS_CONFIG = new HugeFungusConfig(NetherBlocks.CRIMSON_NYLIUM.get().func_176223_P(), NetherBlocks.CRIMSON_STEM.get().func_176223_P(), Blocks.field_189878_dg.func_176223_P(), NetherBlocks.SHROOMLIGHT.get().func_176223_P(), true);
    /**
     * The not-planted copies read fields of the planted configs, so each must stay declared after
     * the config it copies. Static fields are set in textual order.
     */
    public static final HugeFungusConfig CRIMSON_FUNGUS_NOT_PLANTED_CONFIG = new HugeFungusConfig(CRIMSON_FUNGUS_CONFIG.validBaseBlock, CRIMSON_FUNGUS_CONFIG.stemState, CRIMSON_FUNGUS_CONFIG.hatState, CRIMSON_FUNGUS_CONFIG.decorState, false);
    public static final HugeFungusConfig WARPED_FUNGUS_CONFIG = new HugeFungusConfig(NetherBlocks.WARPED_NYLIUM.get().func_176223_P(), NetherBlocks.WARPED_STEM.get().func_176223_P(), NetherBlocks.WARPED_WART_BLOCK.get().func_176223_P(), NetherBlocks.SHROOMLIGHT.get().func_176223_P(), true);
    public static final HugeFungusConfig WARPED_FUNGUS_NOT_PLANTED_CONFIG = new HugeFungusConfig(WARPED_FUNGUS_CONFIG.validBaseBlock, WARPED_FUNGUS_CONFIG.stemState, WARPED_FUNGUS_CONFIG.hatState, WARPED_FUNGUS_CONFIG.decorState, false);

    public final BlockState validBaseBlock;
    public final BlockState stemState;
    public final BlockState hatState;
    public final BlockState decorState;
    /**
     * In HugeFungusFeature this flag decides several things: where growth starts, whether the
     * height may double, whether the start cell may be occupied, and the block update flags.
     */
    public final boolean planted;

    public HugeFungusConfig(BlockState validBaseBlock, BlockState stemState, BlockState hatState, BlockState decorState, boolean planted) {
        this.validBaseBlock = validBaseBlock;
        this.stemState = stemState;
        this.hatState = hatState;
        this.decorState = decorState;
        this.planted = planted;
    }

    @Override
    public <T> Dynamic<T> func_214634_a(DynamicOps<T> ops) {
        // These keys must match the ones deserialize reads. A renamed key reads back as air or
        // false.
        return new Dynamic<>(ops, ops.createMap(ImmutableMap.of(
                ops.createString("valid_base_block"), BlockState.func_215689_a(ops, this.validBaseBlock).getValue(),
                ops.createString("stem_state"), BlockState.func_215689_a(ops, this.stemState).getValue(),
                ops.createString("hat_state"), BlockState.func_215689_a(ops, this.hatState).getValue(),
                ops.createString("decor_state"), BlockState.func_215689_a(ops, this.decorState).getValue(),
                ops.createString("planted"), ops.createBoolean(this.planted))));
    }

    /**
     * Missing states fall back to air; a missing flag means world generation (not planted).
     */
    public static HugeFungusConfig deserialize(Dynamic<?> dynamic) {
        // One shared air state is the fallback for all four states.
        BlockState air = Blocks.field_150350_a.func_176223_P();
        return new HugeFungusConfig(
                dynamic.get("valid_base_block").map(BlockState::func_215698_a).orElse(air),
                dynamic.get("stem_state").map(BlockState::func_215698_a).orElse(air),
                dynamic.get("hat_state").map(BlockState::func_215698_a).orElse(air),
                dynamic.get("decor_state").map(BlockState::func_215698_a).orElse(air),
                dynamic.get("planted").asBoolean(false));
    }
}
