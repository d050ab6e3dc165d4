/*
 * Checks, after the mod has started, that its registrations and setup took effect. Each static
 * RegistryObject field in the listed holder classes must be filled and held under the mod's
 * namespace in some Forge registry. Overrides must replace the vanilla entries under their ids.
 * Dimension, spawn placement and banner setup must have run. Because fields are found by
 * reflection, a new RegistryObject field in one of the holders is checked with no change here.
 */
package com.valranor.nether;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import com.valranor.nether.common.block.update.UpdatedFlowingFluidBlock;
import com.valranor.nether.common.world.dimension.dimension.NetherDimensionOverride;
import com.valranor.nether.core.registries.ai.NetherActivity;
import com.valranor.nether.core.registries.ai.NetherMemoryModuleTypes;
import com.valranor.nether.core.registries.ai.NetherSensorTypes;
import com.valranor.nether.core.registries.common.NetherBanner;
import com.valranor.nether.core.registries.common.NetherBiomes;
import com.valranor.nether.core.registries.common.NetherBlocks;
import com.valranor.nether.core.registries.common.NetherEntities;
import com.valranor.nether.core.registries.common.NetherItems;
import com.valranor.nether.core.registries.common.NetherOverrides;
import com.valranor.nether.core.registries.common.NetherParticles;
import com.valranor.nether.core.registries.common.NetherTileEntities;
import com.valranor.nether.core.registries.data.NetherContainerRecipes;
import com.valranor.nether.core.registries.data.NetherSounds;
import com.valranor.nether.core.registries.world.NetherFeatures;
import com.valranor.nether.core.registries.world.NetherSurfaceBuilders;
import com.valranor.nether.core.registry.NetherEnchantments;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.tileentity.BannerPattern;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

class StartTest {
    @BeforeAll
    static void start() {
        ModStart.start();
    }

    @Test
    void everyRegistryObjectHoldsItsObjectUnderTheModId() throws Exception {
        // Only these holders are scanned; a registry class left out of the array is not checked by
        // the loop.
        Class<?>[] owners = {NetherBlocks.class, NetherItems.class, NetherEntities.class, NetherBiomes.class, NetherFeatures.class,
                NetherSurfaceBuilders.class, NetherParticles.class, NetherSounds.class, NetherTileEntities.class, NetherEnchantments.class};
        int checked = 0;
        for (Class<?> owner : owners) {
            for (Field field : owner.getDeclaredFields()) {
                // Matching is by exact declared type, so a static field typed as a subclass or as
                // Object is skipped.
                if (!Modifier.isStatic(field.getModifiers()) || field.getType() != RegistryObject.class) continue;
                // Private fields become readable, and get(null) works because only static fields
                // reach this point.
                field.setAccessible(true);
                RegistryObject<?> object = (RegistryObject<?>) field.get(null);
                assertTrue(object.isPresent(), field.toString());
                assertEquals("extendednether", object.getId().func_110624_b(), field.toString());
                // The object must be the very instance stored under its id, not merely an equal
                // one.
                assertTrue(heldUnder(object.getId(), object.get()), field.toString());
                checked++;
            }
        }
        // Fails if the scan checks 200 objects or fewer, so a loop that silently matches nothing
        // cannot pass.
        assertTrue(checked > 200, "registry objects checked: " + checked);
        assertEquals("soul_speed", NetherEnchantments.SOUL_SPEED.getId().func_110623_a());
        // These types come from classes outside the owners array, so one sample of each is checked
        // by its registry key.
        assertEquals(new ResourceLocation("extendednether", "fight"), ForgeRegistries.ACTIVITIES.getKey(NetherActivity.FIGHT));
        assertEquals(new ResourceLocation("extendednether", "hurt_by"), ForgeRegistries.SENSOR_TYPES.getKey(NetherSensorTypes.HURT_BY));
        assertEquals(new ResourceLocation("extendednether", "pacified"), ForgeRegistries.MEMORY_MODULE_TYPES.getKey(NetherMemoryModuleTypes.PACIFIED));
        assertEquals(new ResourceLocation("extendednether", "smithing"), ForgeRegistries.CONTAINERS.getKey(NetherContainerRecipes.SMITHING_TABLE));
    }

    /**
     * Every Forge registry is searched, because the caller does not know which one holds the
     * object; the match is by identity.
     */
    private static boolean heldUnder(ResourceLocation id, Object value) {
        for (ForgeRegistry<?> registry : ForgeRegistry.getRegistries()) if (registry.getValue(id) == value) return true;
        return false;
    }

    @Test
    void overridesReplaceTheirVanillaIds() throws Exception {
        // Each block override keeps the minecraft namespace, and is the value the block registry
        // now returns for that id.
        for (RegistryObject<?> object : NetherOverrides.BLOCK_OVERRIDES.getEntries()) {
            assertEquals("minecraft", object.getId().func_110624_b());
            assertSame(object.get(), ForgeRegistries.BLOCKS.getValue(object.getId()));
        }
        for (RegistryObject<?> object : NetherOverrides.ITEM_OVERRIDES.getEntries()) assertSame(object.get(), ForgeRegistries.ITEMS.getValue(object.getId()));
        // Lava is checked through the registry and through the Blocks constant, so code holding
        // the constant gets the replacement too.
        assertTrue(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("lava")) instanceof UpdatedFlowingFluidBlock);
        assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("lava")), Blocks.field_150353_l);
        // The replaced feature and carver are recognised by the package of their class.
        assertTrue(ForgeRegistries.FEATURES.getValue(new ResourceLocation("glowstone_blob")).getClass().getName().startsWith("com.valranor.nether"));
        assertTrue(ForgeRegistries.WORLD_CARVERS.getValue(new ResourceLocation("hell_cave")).getClass().getName().startsWith("com.valranor.nether"));
    }

    @Test
    void setupsRan() {
        // The dimension type's factory is set and builds a NetherDimensionOverride; a null world
        // is passed because only the returned class is checked.
        assertNotNull(DimensionType.field_223228_b_.field_201038_g);
        assertTrue(DimensionType.field_223228_b_.field_201038_g.apply(null, DimensionType.field_223228_b_) instanceof NetherDimensionOverride);
        assertSame(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, EntitySpawnPlacementRegistry.func_209344_a(NetherEntities.HOGLIN.get()));
        assertSame(NetherEntities.IN_LAVA, EntitySpawnPlacementRegistry.func_209344_a(NetherEntities.STRIDER.get()));
        // PIGLIN must be among BannerPattern.values(), with the hash name pig.
        assertTrue(java.util.Arrays.asList(BannerPattern.values()).contains(NetherBanner.PIGLIN));
        assertEquals("pig", NetherBanner.PIGLIN.func_190993_b());
    }
}
