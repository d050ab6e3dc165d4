// Stand-in for Minecraft 1.15.2: net.minecraft.entity.ai.brain.memory.MemoryModuleType, holding only what the mod calls.
package net.minecraft.entity.ai.brain.memory;

import com.mojang.datafixers.Dynamic;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.IPosWrapper;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Each constant has no deserializer and no registry entry, so none is reloaded from saved data;
 * Minecraft registers every type under an id.
 */
public class MemoryModuleType<U> extends ForgeRegistryEntry<MemoryModuleType<?>> {
    public static final MemoryModuleType<List<LivingEntity>> field_220945_f = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<List<LivingEntity>> field_220946_g = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<PlayerEntity> field_220949_j = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<WalkTarget> field_220950_k = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<IPosWrapper> field_220951_l = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<?> field_220954_o = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<DamageSource> field_220957_r = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<LivingEntity> field_220958_s = new MemoryModuleType<>(Optional.empty());
    public static final MemoryModuleType<Long> field_223021_x = new MemoryModuleType<>(Optional.empty());
    private final Optional<Function<Dynamic<?>, U>> deserializer;

    public MemoryModuleType(Optional<Function<Dynamic<?>, U>> deserializer) {
        this.deserializer = deserializer;
    }

    public Optional<Function<Dynamic<?>, U>> func_220938_b() {
        return this.deserializer;
    }
}
