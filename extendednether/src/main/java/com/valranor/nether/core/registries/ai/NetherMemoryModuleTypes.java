/*
 * Builds a fixed set of brain memory types while the class initializes, each holding one entity,
 * entity list, position, count or flag. Each is stored in a public static field and queued under a
 * string key in a Forge deferred register for the mod's namespace. registerMemoryModules has to
 * run before that register hands its entries to the game, or none of these types gets an id. Brain
 * code can use the static fields directly, because the registry holds these same objects.
 */
package com.valranor.nether.core.registries.ai;

import com.valranor.nether.common.entity.HoglinEntity;
import com.valranor.nether.common.entity.PiglinEntity;

import java.util.List;
import java.util.Optional;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.brain.memory.MemoryModuleType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class NetherMemoryModuleTypes {
    /**
     * Entries queued here become registered only once this deferred register is hooked to the mod
     * event bus and the memory module type registry event fires.
     */
    public static final DeferredRegister<MemoryModuleType<?>> MEMORY_MODULE_TYPES = new DeferredRegister<>(ForgeRegistries.MEMORY_MODULE_TYPES, "extendednether");
    /**
     * These are built while the class initializes; registerMemoryModules hands them to
     * MEMORY_MODULE_TYPES. None of them is saved with the brain: each is built without a deserializer.
     */
    public static final MemoryModuleType<AgeableEntity> BREED_TARGET = create("breed_target");
    public static final MemoryModuleType<PlayerEntity> NEAREST_VISIBLE_TARGETABLE_PLAYER = create("nearest_visible_targetable_player");
    public static final MemoryModuleType<LivingEntity> ATTACK_TARGET = create("attack_target");
    public static final MemoryModuleType<Boolean> ATTACK_COOLING_DOWN = create("attack_cooling_down");
    public static final MemoryModuleType<PiglinEntity> NEAREST_VISIBLE_ADULT_PIGLIN = create("nearest_visible_adult_piglin");
    public static final MemoryModuleType<List<PiglinEntity>> NEAREST_VISIBLE_ADULT_PIGLINS = create("nearest_visible_adult_piglins");
    public static final MemoryModuleType<LivingEntity> AVOID_TARGET = create("avoid_target");
    /**
     * The type argument only fixes what brain code may store and read. Generics are erased, so
     * nothing checks it at run time, and any instance could be assigned to any of these fields.
     */
    public static final MemoryModuleType<Integer> VISIBLE_ADULT_PIGLIN_COUNT = create("visible_adult_piglin_count");
    public static final MemoryModuleType<Integer> VISIBLE_ADULT_HOGLIN_COUNT = create("visible_adult_hoglin_count");
    public static final MemoryModuleType<List<HoglinEntity>> NEAREST_VISIBLE_ADULT_HOGLINS = create("nearest_visible_adult_hoglins");
    public static final MemoryModuleType<AgeableEntity> NEAREST_VISIBLE_ADULT = create("nearest_visible_adult");
    public static final MemoryModuleType<BlockPos> NEAREST_REPELLENT = create("nearest_repellent");
    public static final MemoryModuleType<Boolean> PACIFIED = create("pacified");
    public static final MemoryModuleType<MobEntity> NEAREST_VISIBLE_NEMESIS = create("nearest_visible_nemesis");
    public static final MemoryModuleType<HoglinEntity> NEAREST_VISIBLE_HUNTABLE_HOGLIN = create("nearest_visible_huntable_hoglin");
    public static final MemoryModuleType<HoglinEntity> NEAREST_VISIBLE_BABY_HOGLIN = create("nearest_visible_baby_hoglin");
    public static final MemoryModuleType<PiglinEntity> NEAREST_VISIBLE_BABY_PIGLIN = create("nearest_visible_baby_piglin");
    public static final MemoryModuleType<LivingEntity> NEAREST_VISIBLE_ZOMBIFIED = create("nearest_visible_zombified");
    public static final MemoryModuleType<PlayerEntity> NEAREST_TARGETABLE_PLAYER_NOT_WEARING_GOLD = create("nearest_targetable_player_not_wearing_gold");
    public static final MemoryModuleType<PlayerEntity> NEAREST_PLAYER_HOLDING_WANTED_ITEM = create("nearest_player_holding_wanted_item");
    public static final MemoryModuleType<List<PiglinEntity>> NEAREST_ADULT_PIGLINS = create("nearest_adult_piglins");
    public static final MemoryModuleType<ItemEntity> NEAREST_VISIBLE_WANTED_ITEM = create("nearest_visible_wanted_item");

    /**
     * The registry id comes from the string passed here, so each key must match the one given to
     * create for the same field, or the id will not match the key create was given. Call this only
     * once, since a second call queues every key again.
     */
    public static void registerMemoryModules() {
        register("breed_target", BREED_TARGET);
        register("nearest_visible_targetable_player", NEAREST_VISIBLE_TARGETABLE_PLAYER);
        register("attack_target", ATTACK_TARGET);
        register("attack_cooling_down", ATTACK_COOLING_DOWN);
        register("nearest_visible_adult_piglin", NEAREST_VISIBLE_ADULT_PIGLIN);
        register("nearest_visible_adult_piglins", NEAREST_VISIBLE_ADULT_PIGLINS);
        register("avoid_target", AVOID_TARGET);
        register("visible_adult_piglin_count", VISIBLE_ADULT_PIGLIN_COUNT);
        register("visible_adult_hoglin_count", VISIBLE_ADULT_HOGLIN_COUNT);
        register("nearest_visible_adult_hoglins", NEAREST_VISIBLE_ADULT_HOGLINS);
        register("nearest_visible_adult", NEAREST_VISIBLE_ADULT);
        register("nearest_repellent", NEAREST_REPELLENT);
        register("pacified", PACIFIED);
        register("nearest_visible_nemesis", NEAREST_VISIBLE_NEMESIS);
        register("nearest_visible_huntable_hoglin", NEAREST_VISIBLE_HUNTABLE_HOGLIN);
        register("nearest_visible_baby_hoglin", NEAREST_VISIBLE_BABY_HOGLIN);
        register("nearest_visible_baby_piglin", NEAREST_VISIBLE_BABY_PIGLIN);
        register("nearest_visible_zombified", NEAREST_VISIBLE_ZOMBIFIED);
        register("nearest_targetable_player_not_wearing_gold", NEAREST_TARGETABLE_PLAYER_NOT_WEARING_GOLD);
        register("nearest_player_holding_wanted_item", NEAREST_PLAYER_HOLDING_WANTED_ITEM);
        register("nearest_adult_piglins", NEAREST_ADULT_PIGLINS);
        register("nearest_visible_wanted_item", NEAREST_VISIBLE_WANTED_ITEM);
    }

    /**
     * The supplier returns the already built instance instead of making a new one, so the
     * registered object and the static field stay identical.
     */
    public static void register(String key, MemoryModuleType<?> type) {
        MEMORY_MODULE_TYPES.register(key, () -> type);
    }

    /**
     * Builds the type; registerMemoryModules registers it as "extendednether:<key>", so "pacified"
     * gives id extendednether:pacified.
     */
    private static <U> MemoryModuleType<U> create(String key) {
        // U is inferred from the declared type of the field being initialized, so this one method
        // builds the Boolean, Integer, list, position and entity memories alike.
        return new MemoryModuleType<>(Optional.empty());
    }
}
