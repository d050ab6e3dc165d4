/*
 * Keeps a table of spawn placement entries per entity type and defines the placement types,
 * including a lava one, with the test each uses to accept a position. register stores a heightmap
 * type, placement type and predicate, and rejects a second registration of the same type.
 * PlacementType.canSpawnAt passes NO_RESTRICTIONS everywhere, uses a constant's own predicate when
 * set, and otherwise falls back to canSpawnAtBody, which checks the fluid at the position.
 */
package com.valranor.nether.common.entity.util;

import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.fluid.IFluidState;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.IExtensibleEnum;
import net.minecraftforge.common.util.TriPredicate;

public class EntitySpawnPlacementRegistryHelper extends EntitySpawnPlacementRegistry {
    private static final Map<EntityType<?>, Entry> REGISTRY = Maps.newHashMap();

    public static <T extends MobEntity> void register(EntityType<T> entityTypeIn, PlacementType placementType, Heightmap.Type heightMapType, IPlacementPredicate<T> placementPredicate) {
        // put replaces and returns any earlier entry, so a non-null result means the type was
        // already registered; the new entry is already stored when the exception is thrown.
        Entry previous = REGISTRY.put(entityTypeIn, new Entry(heightMapType, placementType, placementPredicate));
        if (previous != null) {
            throw new IllegalStateException("Duplicate registration for type " + Registry.field_212629_r.func_177774_c(entityTypeIn));
        }
    }

    static class Entry {
        private final Heightmap.Type type;
        private final PlacementType placementType;
        private final IPlacementPredicate<?> placementPredicate;

        public Entry(Heightmap.Type typeIn, PlacementType placementTypeIn, IPlacementPredicate<?> placementPredicateIn) {
            this.type = typeIn;
            this.placementType = placementTypeIn;
            this.placementPredicate = placementPredicateIn;
        }
    }

    @FunctionalInterface
    public interface IPlacementPredicate<T extends Entity> {
        boolean test(EntityType<T> entityType, IWorld world, SpawnReason reason, BlockPos pos, Random random);
    }

    @SuppressWarnings("unused")
    public enum PlacementType implements IExtensibleEnum {
        ON_GROUND,
        IN_WATER,

        NO_RESTRICTIONS,
        IN_LAVA;

        /**
         * Every declared constant uses the no-argument constructor, so this is null for all four
         * and canSpawnAt takes the fallback path for them.
         */
        private TriPredicate<IWorldReader, BlockPos, EntityType<?>> predicate;

        /**
         * Called directly on the enum as written, this always throws.
         */
        public static PlacementType create(String name, TriPredicate<IWorldReader, BlockPos, EntityType<? extends MobEntity>> predicate) {
            throw new IllegalStateException("Enum not extended");
        }

        PlacementType() {
            this(null);
        }

        PlacementType(TriPredicate<IWorldReader, BlockPos, EntityType<?>> predicate) {
            this.predicate = predicate;
        }

        /**
         * Example: IN_LAVA has no predicate, so this returns canSpawnAtBody(IN_LAVA, ...);
         * NO_RESTRICTIONS returns true before any lookup.
         */
        public boolean canSpawnAt(IWorldReader world, BlockPos pos, EntityType<?> type) {
            if (this == NO_RESTRICTIONS) return true;
            if (predicate == null) return canSpawnAtBody(this, world, pos, type);
            return predicate.test(world, pos, type);
        }
    }

    public static boolean canSpawnAtBody(PlacementType placementType, IWorldReader worldIn, BlockPos pos, @Nullable EntityType<?> entityTypeIn) {
        IFluidState fluidstate = worldIn.func_204610_c(pos);
        // With only a default branch, every placement type, ON_GROUND and IN_WATER included, gets
        // the same fluid-tag test, and entityTypeIn is ignored.
        switch(placementType) {
            default:
                return fluidstate.func_206884_a(FluidTags.field_206960_b);
        }
    }

}
