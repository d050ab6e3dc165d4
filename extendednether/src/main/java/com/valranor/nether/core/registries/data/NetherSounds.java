/*
 * Defines the mod's sound events and the block sound types built from them. Most events are
 * created through the shared registry helper and held as RegistryObject handles. Two are plain
 * SoundEvent instances that registerSounds adds to the sound registry on the mod bus. The nested
 * NetherSoundTypes class groups the block handles into SoundType bundles. Its static initializer
 * calls get() on those handles, so it must not be loaded until the sound registry event has filled
 * them.
 */
package com.valranor.nether.core.registries.data;

import com.valranor.nether.core.NetherProject;
import com.valranor.nether.core.registries.NetherRegistryHelper;

import net.minecraft.block.SoundType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "extendednether", bus = Mod.EventBusSubscriber.Bus.MOD)
public class NetherSounds {
    /**
     * Every createSoundEvent field below uses this helper. It must stay declared above them
     * because static initializers run in textual order, and a simple-name reference before the
     * declaration does not compile.
     */
    public static final NetherRegistryHelper HELPER = NetherProject.REGISTRY_HELPER;

    /*
     * Sounds
     */

    public static final RegistryObject<SoundEvent> BASALT_DELTAS_LOOP = HELPER.createSoundEvent("ambient.nether.basalt_deltas.loop");
    /**
     * Each biome gets three events named after the pattern
     * ambient.nether.<biome>.<loop|additions|mood>, starting with the loop line just above. Adding
     * a biome means adding all three.
     */
    public static final RegistryObject<SoundEvent> BASALT_DELTAS_ADDITIONS = HELPER.createSoundEvent("ambient.nether.basalt_deltas.additions");
    public static final RegistryObject<SoundEvent> BASALT_DELTAS_MOOD = HELPER.createSoundEvent("ambient.nether.basalt_deltas.mood");

    public static final RegistryObject<SoundEvent> CRIMSON_FOREST_LOOP = HELPER.createSoundEvent("ambient.nether.crimson_forest.loop");
    public static final RegistryObject<SoundEvent> CRIMSON_FOREST_ADDITIONS = HELPER.createSoundEvent("ambient.nether.crimson_forest.additions");
    public static final RegistryObject<SoundEvent> CRIMSON_FOREST_MOOD = HELPER.createSoundEvent("ambient.nether.crimson_forest.mood");

    public static final RegistryObject<SoundEvent> NETHER_WASTES_LOOP = HELPER.createSoundEvent("ambient.nether.nether_wastes.loop");
    public static final RegistryObject<SoundEvent> NETHER_WASTES_ADDITIONS = HELPER.createSoundEvent("ambient.nether.nether_wastes.additions");
    public static final RegistryObject<SoundEvent> NETHER_WASTES_MOOD = HELPER.createSoundEvent("ambient.nether.nether_wastes.mood");

    public static final RegistryObject<SoundEvent> SOULSAND_VALLEY_LOOP = HELPER.createSoundEvent("ambient.nether.soulsand_valley.loop");
    public static final RegistryObject<SoundEvent> SOULSAND_VALLEY_ADDITIONS = HELPER.createSoundEvent("ambient.nether.soulsand_valley.additions");
    public static final RegistryObject<SoundEvent> SOULSAND_VALLEY_MOOD = HELPER.createSoundEvent("ambient.nether.soulsand_valley.mood");

    public static final RegistryObject<SoundEvent> WARPED_FOREST_LOOP = HELPER.createSoundEvent("ambient.nether.warped_forest.loop");
    public static final RegistryObject<SoundEvent> WARPED_FOREST_ADDITIONS = HELPER.createSoundEvent("ambient.nether.warped_forest.additions");
    public static final RegistryObject<SoundEvent> WARPED_FOREST_MOOD = HELPER.createSoundEvent("ambient.nether.warped_forest.mood");

    /**
     * Most block sounds come in break/step pairs that NetherSoundTypes maps onto five slots.
     * ANCIENT_DEBRIS, FUNGUS and VINE are single events that their SoundTypes reuse for every
     * slot.
     */
    public static final RegistryObject<SoundEvent> ANCIENT_DEBRIS = HELPER.createSoundEvent("block.ancient_debris.break");
    public static final RegistryObject<SoundEvent> BASALT_BREAK = HELPER.createSoundEvent("block.basalt.break");
    public static final RegistryObject<SoundEvent> BASALT_STEP = HELPER.createSoundEvent("block.basalt.step");
    public static final RegistryObject<SoundEvent> CHAIN_BREAK = HELPER.createSoundEvent("block.chain.break");
    public static final RegistryObject<SoundEvent> CHAIN_STEP = HELPER.createSoundEvent("block.chain.step");
    public static final RegistryObject<SoundEvent> FUNGUS = HELPER.createSoundEvent("block.fungus.break");
    public static final RegistryObject<SoundEvent> NETHER_ORE_BREAK = HELPER.createSoundEvent("block.nether_ore.break");
    public static final RegistryObject<SoundEvent> NETHER_ORE_STEP = HELPER.createSoundEvent("block.nether_ore.step");
    public static final RegistryObject<SoundEvent> NETHER_SPROUTS_BREAK = HELPER.createSoundEvent("block.nether_sprouts.break");
    public static final RegistryObject<SoundEvent> NETHER_SPROUTS_STEP = HELPER.createSoundEvent("block.nether_sprouts.step");
    public static final RegistryObject<SoundEvent> NETHERRACK_BREAK = HELPER.createSoundEvent("block.netherrack.break");
    public static final RegistryObject<SoundEvent> NETHERRACK_STEP = HELPER.createSoundEvent("block.netherrack.step");
    public static final RegistryObject<SoundEvent> NETHERWART_BREAK = HELPER.createSoundEvent("block.netherwart.break");
    public static final RegistryObject<SoundEvent> NETHERWART_STEP = HELPER.createSoundEvent("block.netherwart.step");
    public static final RegistryObject<SoundEvent> NYLIUM_BREAK = HELPER.createSoundEvent("block.nylium.break");
    public static final RegistryObject<SoundEvent> NYLIUM_STEP = HELPER.createSoundEvent("block.nylium.step");
    public static final RegistryObject<SoundEvent> ROOTS_BREAK = HELPER.createSoundEvent("block.roots.break");
    public static final RegistryObject<SoundEvent> ROOTS_STEP = HELPER.createSoundEvent("block.roots.step");
    public static final RegistryObject<SoundEvent> SHROOMLIGHT_BREAK = HELPER.createSoundEvent("block.shroomlight.break");
    public static final RegistryObject<SoundEvent> SHROOMLIGHT_STEP = HELPER.createSoundEvent("block.shroomlight.step");
    public static final RegistryObject<SoundEvent> SOUL_SAND_BREAK = HELPER.createSoundEvent("block.soul_sand.break");
    public static final RegistryObject<SoundEvent> SOUL_SAND_STEP = HELPER.createSoundEvent("block.soul_sand.step");
    public static final RegistryObject<SoundEvent> SOUL_SOIL_BREAK = HELPER.createSoundEvent("block.soul_soil.break");
    public static final RegistryObject<SoundEvent> SOUL_SOIL_STEP = HELPER.createSoundEvent("block.soul_soil.step");
    public static final RegistryObject<SoundEvent> STEM_BREAK = HELPER.createSoundEvent("block.stem.break");
    public static final RegistryObject<SoundEvent> STEM_STEP = HELPER.createSoundEvent("block.stem.step");
    public static final RegistryObject<SoundEvent> VINE = HELPER.createSoundEvent("block.vine.climb");

    /**
     * These two paths join netherite and break or step with an underscore rather than a dot,
     * unlike the other block paths. Any sounds.json entry must match the path as written here.
     */
    public static final RegistryObject<SoundEvent> NETHERITE_BREAK = HELPER.createSoundEvent("block.netherite_break");
    public static final RegistryObject<SoundEvent> NETHERITE_STEP = HELPER.createSoundEvent("block.netherite_step");
    /**
     * Unlike the helper-made fields, this is a finished SoundEvent object from class load, with no
     * handle and no get(). It only reaches the game's registry through registerSounds. The sound
     * location uses the extendednether namespace, while the registry name is given as a bare path.
     */
    public static final SoundEvent EQUIP_NETHERITE = new SoundEvent(new ResourceLocation("extendednether", "item.armor.equip_netherite")).setRegistryName("item.armor.equip_netherite");
    public static final SoundEvent PIGSTEP = new SoundEvent(new ResourceLocation("extendednether", "records.pigstep")).setRegistryName("records.pigstep");

    /**
     * The class annotation puts this on the mod bus. It hands EQUIP_NETHERITE and PIGSTEP, the two
     * plain instances that HELPER does not create, to the sound registry under the names they
     * already carry.
     */
    @SubscribeEvent
    public static void registerSounds(RegistryEvent.Register<SoundEvent> event) {
        // Only these two instances are registered here. Listing a helper-created event as well
        // would register it twice, since the helper returns handles rather than instances.
        event.getRegistry().registerAll(EQUIP_NETHERITE, PIGSTEP);
    }

    /**
     * Static fields placed after the method are still initialized with the rest during class
     * initialization, so their position relative to registerSounds does not matter.
     */
    public static final RegistryObject<SoundEvent> STRIDER_DEATH = HELPER.createSoundEvent("mob.strider.death");
    public static final RegistryObject<SoundEvent> STRIDER_EAT = HELPER.createSoundEvent("mob.strider.eat");
    public static final RegistryObject<SoundEvent> STRIDER_HAPPY = HELPER.createSoundEvent("mob.strider.happy");
    public static final RegistryObject<SoundEvent> STRIDER_HURT = HELPER.createSoundEvent("mob.strider.hurt");
    public static final RegistryObject<SoundEvent> STRIDER_IDLE = HELPER.createSoundEvent("mob.strider.idle");
    public static final RegistryObject<SoundEvent> STRIDER_RETREAT = HELPER.createSoundEvent("mob.strider.retreat");
    public static final RegistryObject<SoundEvent> STRIDER_STEP = HELPER.createSoundEvent("mob.strider.step");
    public static final RegistryObject<SoundEvent> STRIDER_STEP_LAVA = HELPER.createSoundEvent("mob.strider.step_lava");

    /**
     * Hoglin has a converted event and a retreat event. The zoglin group below has neither.
     */
    public static final RegistryObject<SoundEvent> HOGLIN_ANGRY = HELPER.createSoundEvent("mob.hoglin.angry");
    public static final RegistryObject<SoundEvent> HOGLIN_ATTACK = HELPER.createSoundEvent("mob.hoglin.attack");
    public static final RegistryObject<SoundEvent> HOGLIN_CONVERTED = HELPER.createSoundEvent("mob.hoglin.converted");
    public static final RegistryObject<SoundEvent> HOGLIN_DEATH = HELPER.createSoundEvent("mob.hoglin.death");
    public static final RegistryObject<SoundEvent> HOGLIN_HURT = HELPER.createSoundEvent("mob.hoglin.hurt");
    public static final RegistryObject<SoundEvent> HOGLIN_IDLE = HELPER.createSoundEvent("mob.hoglin.idle");
    public static final RegistryObject<SoundEvent> HOGLIN_RETREAT = HELPER.createSoundEvent("mob.hoglin.retreat");
    public static final RegistryObject<SoundEvent> HOGLIN_STEP = HELPER.createSoundEvent("mob.hoglin.step");

    public static final RegistryObject<SoundEvent> ZOGLIN_ANGRY = HELPER.createSoundEvent("mob.zoglin.angry");
    public static final RegistryObject<SoundEvent> ZOGLIN_ATTACK = HELPER.createSoundEvent("mob.zoglin.attack");
    public static final RegistryObject<SoundEvent> ZOGLIN_DEATH = HELPER.createSoundEvent("mob.zoglin.death");
    public static final RegistryObject<SoundEvent> ZOGLIN_HURT = HELPER.createSoundEvent("mob.zoglin.hurt");
    public static final RegistryObject<SoundEvent> ZOGLIN_IDLE = HELPER.createSoundEvent("mob.zoglin.idle");
    public static final RegistryObject<SoundEvent> ZOGLIN_STEP = HELPER.createSoundEvent("mob.zoglin.step");

    public static final RegistryObject<SoundEvent> PIGLIN_ADMIRE = HELPER.createSoundEvent("mob.piglin.admire");
    public static final RegistryObject<SoundEvent> PIGLIN_ANGRY = HELPER.createSoundEvent("mob.piglin.angry");
    public static final RegistryObject<SoundEvent> PIGLIN_CELEBRATE = HELPER.createSoundEvent("mob.piglin.celebrate");
    public static final RegistryObject<SoundEvent> PIGLIN_CONVERTED = HELPER.createSoundEvent("mob.piglin.converted");
    public static final RegistryObject<SoundEvent> PIGLIN_DEATH = HELPER.createSoundEvent("mob.piglin.death");
    public static final RegistryObject<SoundEvent> PIGLIN_HURT = HELPER.createSoundEvent("mob.piglin.hurt");
    public static final RegistryObject<SoundEvent> PIGLIN_IDLE = HELPER.createSoundEvent("mob.piglin.idle");
    public static final RegistryObject<SoundEvent> PIGLIN_JEALOUS = HELPER.createSoundEvent("mob.piglin.jealous");
    public static final RegistryObject<SoundEvent> PIGLIN_RETREAT = HELPER.createSoundEvent("mob.piglin.retreat");
    public static final RegistryObject<SoundEvent> PIGLIN_STEP = HELPER.createSoundEvent("mob.piglin.step");

    /*
     * Sound Types
     */

    public static class NetherSoundTypes {
        /**
         * The outer field is named through NetherSounds because this nested field of the same name
         * shadows it. Without the prefix, the initializer would refer to itself and fail to
         * compile. FUNGUS and VINE below use the same prefix for the same reason.
         */
        public static final SoundType ANCIENT_DEBRIS = new SoundType(1.0F, 1.0F, NetherSounds.ANCIENT_DEBRIS.get(), NetherSounds.ANCIENT_DEBRIS.get(), NetherSounds.ANCIENT_DEBRIS.get(), NetherSounds.ANCIENT_DEBRIS.get(), NetherSounds.ANCIENT_DEBRIS.get());
        /**
         * The SoundType arguments are volume, pitch, then the break, step, place, hit and fall
         * sounds. Here that gives break=BASALT_BREAK, step=BASALT_STEP, place=BASALT_BREAK,
         * hit=BASALT_STEP and fall=BASALT_STEP. Every paired type below follows this same break,
         * step, break, step, step layout at volume and pitch 1.0.
         */
        public static final SoundType BASALT = new SoundType(1.0F, 1.0F, BASALT_BREAK.get(), BASALT_STEP.get(), BASALT_BREAK.get(), BASALT_STEP.get(), BASALT_STEP.get());
        public static final SoundType CHAIN = new SoundType(1.0F, 1.0F, CHAIN_BREAK.get(), CHAIN_STEP.get(), CHAIN_BREAK.get(), CHAIN_STEP.get(), CHAIN_STEP.get());
        public static final SoundType FUNGUS = new SoundType(1.0F, 1.0F, NetherSounds.FUNGUS.get(), NetherSounds.FUNGUS.get(), NetherSounds.FUNGUS.get(), NetherSounds.FUNGUS.get(), NetherSounds.FUNGUS.get());
        public static final SoundType NETHER_ORE = new SoundType(1.0F, 1.0F, NETHER_ORE_BREAK.get(), NETHER_ORE_STEP.get(), NETHER_ORE_BREAK.get(), NETHER_ORE_STEP.get(), NETHER_ORE_STEP.get());
        public static final SoundType NETHER_SPROUTS = new SoundType(1.0F, 1.0F, NETHER_SPROUTS_BREAK.get(), NETHER_SPROUTS_STEP.get(), NETHER_SPROUTS_BREAK.get(), NETHER_SPROUTS_STEP.get(), NETHER_SPROUTS_STEP.get());
        public static final SoundType NETHERRACK = new SoundType(1.0F, 1.0F, NETHERRACK_BREAK.get(), NETHERRACK_STEP.get(), NETHERRACK_BREAK.get(), NETHERRACK_STEP.get(), NETHERRACK_STEP.get());
        public static final SoundType NETHERWART = new SoundType(1.0F, 1.0F, NETHERWART_BREAK.get(), NETHERWART_STEP.get(), NETHERWART_BREAK.get(), NETHERWART_STEP.get(), NETHERWART_STEP.get());
        public static final SoundType NYLIUM = new SoundType(1.0F, 1.0F, NYLIUM_BREAK.get(), NYLIUM_STEP.get(), NYLIUM_BREAK.get(), NYLIUM_STEP.get(), NYLIUM_STEP.get());
        public static final SoundType ROOTS = new SoundType(1.0F, 1.0F, ROOTS_BREAK.get(), ROOTS_STEP.get(), ROOTS_BREAK.get(), ROOTS_STEP.get(), ROOTS_STEP.get());
        public static final SoundType SHROOMLIGHT = new SoundType(1.0F, 1.0F, SHROOMLIGHT_BREAK.get(), SHROOMLIGHT_STEP.get(), SHROOMLIGHT_BREAK.get(), SHROOMLIGHT_STEP.get(), SHROOMLIGHT_STEP.get());
        public static final SoundType SOUL_SAND = new SoundType(1.0F, 1.0F, SOUL_SAND_BREAK.get(), SOUL_SAND_STEP.get(), SOUL_SAND_BREAK.get(), SOUL_SAND_STEP.get(), SOUL_SAND_STEP.get());
        public static final SoundType SOUL_SOIL = new SoundType(1.0F, 1.0F, SOUL_SOIL_BREAK.get(), SOUL_SOIL_STEP.get(), SOUL_SOIL_BREAK.get(), SOUL_SOIL_STEP.get(), SOUL_SOIL_STEP.get());
        public static final SoundType STEM = new SoundType(1.0F, 1.0F, STEM_BREAK.get(), STEM_STEP.get(), STEM_BREAK.get(), STEM_STEP.get(), STEM_STEP.get());
        public static final SoundType VINE = new SoundType(1.0F, 1.0F, NetherSounds.VINE.get(), NetherSounds.VINE.get(), NetherSounds.VINE.get(), NetherSounds.VINE.get(), NetherSounds.VINE.get());
        /**
         * NETHERITE follows the paired layout using the underscore-named events.
         */
        public static final SoundType NETHERITE = new SoundType(1.0F, 1.0F, NETHERITE_BREAK.get(), NETHERITE_STEP.get(), NETHERITE_BREAK.get(), NETHERITE_STEP.get(), NETHERITE_STEP.get());
    }
}
