// Stand-in for Minecraft 1.15.2: net.minecraft.entity.EntitySpawnPlacementRegistry, holding only what the mod calls.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.IExtensibleEnum;
import net.minecraftforge.common.util.TriPredicate;

public class EntitySpawnPlacementRegistry {
    private static final Map<EntityType<?>, Entry> REGISTRY = new HashMap<>();

    public static <T extends MobEntity> void func_209343_a(EntityType<T> entityTypeIn, PlacementType placementType, Heightmap.Type heightMapType, IPlacementPredicate<T> placementPredicate) {
        Entry entry = REGISTRY.put(entityTypeIn, new Entry(heightMapType, placementType, placementPredicate));
        if (entry != null) throw new IllegalStateException("Duplicate registration for type " + entityTypeIn.getRegistryName());
    }

    public static PlacementType func_209344_a(EntityType<?> entityTypeIn) {
        Entry entry = REGISTRY.get(entityTypeIn);
        return entry == null ? PlacementType.NO_RESTRICTIONS : entry.placementType;
    }

    @Nullable
    public static Heightmap.Type func_209342_b(@Nullable EntityType<?> entityTypeIn) {
        Entry entry = REGISTRY.get(entityTypeIn);
        // An unregistered type gives null in this stub. Minecraft returns the
        // MOTION_BLOCKING_NO_LEAVES heightmap instead.
        return entry == null ? null : entry.type;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Entity> boolean func_223515_a(EntityType<T> entityTypeIn, IWorld worldIn, SpawnReason reason, BlockPos pos, Random rand) {
        Entry entry = REGISTRY.get(entityTypeIn);
        // With no registration the test passes, as in Minecraft.
        return entry == null || ((IPlacementPredicate<T>) entry.placementPredicate).test(entityTypeIn, worldIn, reason, pos, rand);
    }

    static class Entry {
        private final Heightmap.Type type;
        private final PlacementType placementType;
        private final IPlacementPredicate<?> placementPredicate;

        Entry(Heightmap.Type type, PlacementType placementType, IPlacementPredicate<?> placementPredicate) {
            this.type = type;
            this.placementType = placementType;
            this.placementPredicate = placementPredicate;
        }
    }

    @FunctionalInterface
    public interface IPlacementPredicate<T extends Entity> {
        boolean test(EntityType<T> entityType, IWorld world, SpawnReason reason, BlockPos pos, Random random);
    }

    public static final class PlacementType implements IExtensibleEnum {
        private static final List<PlacementType> VALUES = new ArrayList<>();
        public static final PlacementType ON_GROUND = create("ON_GROUND", null);
        public static final PlacementType IN_WATER = create("IN_WATER", null);
        public static final PlacementType NO_RESTRICTIONS = create("NO_RESTRICTIONS", null);
        private final String name;
        private final int ordinal;
        private final TriPredicate<IWorldReader, BlockPos, EntityType<? extends MobEntity>> predicate;

        private PlacementType(String name, int ordinal, TriPredicate<IWorldReader, BlockPos, EntityType<? extends MobEntity>> predicate) {
            this.name = name;
            this.ordinal = ordinal;
            this.predicate = predicate;
        }

        public static PlacementType create(String name, TriPredicate<IWorldReader, BlockPos, EntityType<? extends MobEntity>> predicate) {
            PlacementType type = new PlacementType(name, VALUES.size(), predicate);
            VALUES.add(type);
            return type;
        }

        public static PlacementType[] values() {
            return VALUES.toArray(new PlacementType[0]);
        }

        public String name() {
            return this.name;
        }

        public int ordinal() {
            return this.ordinal;
        }

        @SuppressWarnings("unchecked")
        public boolean canSpawnAt(IWorldReader world, BlockPos pos, EntityType<?> type) {
            // This stub returns false whenever no predicate was given, and that covers all three
            // built-in types. Forge instead uses the world spawner's own placement test for them.
            return this.predicate != null && this.predicate.test(world, pos, (EntityType<? extends MobEntity>) type);
        }

        @Override
        public String toString() {
            return this.name;
        }
    }
}
