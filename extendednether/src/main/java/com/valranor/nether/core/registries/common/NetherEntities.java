/*
 * Declares five mob entity types through a deferred register under the extendednether namespace
 * and sets spawn placement rules for four of them. Each builder is made while the class
 * initializes, but its type is built only when the register's supplier runs, after register
 * attaches ENTITY_TYPES to the mod event bus. registerSpawnPlacements calls get() on each
 * RegistryObject, so it must run after entity registration. It also uses IN_LAVA, a custom
 * placement type that accepts a position only when the fluid there matches one fluid tag.
 */
package com.valranor.nether.core.registries.common;

import com.valranor.nether.common.entity.HoglinEntity;
import com.valranor.nether.common.entity.PiglinEntity;
import com.valranor.nether.common.entity.StriderEntity;
import com.valranor.nether.common.entity.ZoglinEntity;
import com.valranor.nether.common.entity.ZombifiedPiglinEntity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.util.TriPredicate;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class NetherEntities {
    private static final DeferredRegister<EntityType<?>> ENTITY_TYPES = new DeferredRegister<>(ForgeRegistries.ENTITIES, "extendednether");

    /**
     * Hoglin and zoglin pass the same two numbers to the builder, as do piglin and zombified
     * piglin. Strider, zoglin and zombified piglin add one more builder call that hoglin and
     * piglin do not.
     */
    public static final RegistryObject<EntityType<HoglinEntity>> HOGLIN = registerEntityType("hoglin", EntityType.Builder.<HoglinEntity>func_220322_a(HoglinEntity::new, EntityClassification.MONSTER).func_220321_a(1.3964844F, 1.4F));
    public static final RegistryObject<EntityType<PiglinEntity>> PIGLIN = registerEntityType("piglin", EntityType.Builder.<PiglinEntity>func_220322_a(PiglinEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.9F));
    public static final RegistryObject<EntityType<StriderEntity>> STRIDER = registerEntityType("strider", EntityType.Builder.<StriderEntity>func_220322_a(StriderEntity::new, EntityClassification.CREATURE).func_220321_a(0.9F, 1.7F).func_220320_c());
    public static final RegistryObject<EntityType<ZoglinEntity>> ZOGLIN = registerEntityType("zoglin", EntityType.Builder.<ZoglinEntity>func_220322_a(ZoglinEntity::new, EntityClassification.MONSTER).func_220321_a(1.3964844F, 1.4F).func_220320_c());
    public static final RegistryObject<EntityType<ZombifiedPiglinEntity>> ZOMBIFIED_PIGLIN = registerEntityType("zombified_piglin", EntityType.Builder.<ZombifiedPiglinEntity>func_220322_a(ZombifiedPiglinEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.9F).func_220320_c());

    public static void register(IEventBus modEventBus) {
        ENTITY_TYPES.register(modEventBus);
    }

    public static void registerSpawnPlacements() {
        EntitySpawnPlacementRegistry.func_209343_a(HOGLIN.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, HoglinEntity::canSpawn);
        EntitySpawnPlacementRegistry.func_209343_a(PIGLIN.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, PiglinEntity::canSpawn);
        // The strider uses IN_LAVA where the others use ON_GROUND. IN_LAVA is assigned during
        // class initialization, which completes before this static method can be called, so the
        // later declaration is already filled.
        EntitySpawnPlacementRegistry.func_209343_a(STRIDER.get(), IN_LAVA, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, StriderEntity::canSpawn);
        EntitySpawnPlacementRegistry.func_209343_a(ZOMBIFIED_PIGLIN.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, ZombifiedPiglinEntity::func_223337_b);

    }

    public static <E extends Entity> RegistryObject<EntityType<E>> registerEntityType(final String name, final EntityType.Builder<E> builder) {
        // The string given to the builder is the full namespaced id, so "hoglin" yields
        // "extendednether:hoglin". The builder is captured by the lambda, so its settings are
        // fixed when the field is initialized.
        return ENTITY_TYPES.register(name, () -> builder.func_206830_a("extendednether:" + name));

    }

    /**
     * The test reads the fluid state at the candidate position and checks it against one fluid
     * tag; the world and position come from the spawn check.
     */
    public static final EntitySpawnPlacementRegistry.PlacementType IN_LAVA = EntitySpawnPlacementRegistry.PlacementType.create("IN_LAVA", new TriPredicate<IWorldReader, BlockPos, EntityType<? extends MobEntity>>() {
        @Override
        public boolean test(IWorldReader worldIn, BlockPos pos, EntityType<? extends MobEntity> entityIn) {
            return worldIn.func_204610_c(pos).func_206884_a(FluidTags.field_206960_b);
        }

    });
}
