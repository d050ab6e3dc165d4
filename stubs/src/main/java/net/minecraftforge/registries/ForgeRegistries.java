// Stand-in for Minecraft 1.15.2: net.minecraftforge.registries.ForgeRegistries, holding only what the mod calls.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.ai.brain.memory.MemoryModuleType;
import net.minecraft.entity.ai.brain.schedule.Activity;
import net.minecraft.entity.ai.brain.sensor.SensorType;
import net.minecraft.entity.EntityType;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.particles.ParticleType;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.gen.carver.WorldCarver;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;

public class ForgeRegistries {
    /**
     * These registries start empty apart from the one biome added below, unlike Forge's, which
     * hold every vanilla entry before mods register.
     */
    public static final IForgeRegistry<Block> BLOCKS = make("block", Block.class);
    public static final IForgeRegistry<Item> ITEMS = make("item", Item.class);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make("sound_event", SoundEvent.class);
    public static final IForgeRegistry<Enchantment> ENCHANTMENTS = make("enchantment", Enchantment.class);
    public static final IForgeRegistry<EntityType<?>> ENTITIES = make("entity_type", EntityType.class);
    public static final IForgeRegistry<TileEntityType<?>> TILE_ENTITIES = make("block_entity_type", TileEntityType.class);
    public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = make("particle_type", ParticleType.class);
    public static final IForgeRegistry<MemoryModuleType<?>> MEMORY_MODULE_TYPES = make("memory_module_type", MemoryModuleType.class);
    public static final IForgeRegistry<SensorType<?>> SENSOR_TYPES = make("sensor_type", SensorType.class);
    public static final IForgeRegistry<Activity> ACTIVITIES = make("activity", Activity.class);
    public static final IForgeRegistry<ContainerType<?>> CONTAINERS = make("menu", ContainerType.class);
    public static final IForgeRegistry<IRecipeSerializer<?>> RECIPE_SERIALIZERS = make("recipe_serializer", IRecipeSerializer.class);
    public static final IForgeRegistry<WorldCarver<?>> WORLD_CARVERS = make("carver", WorldCarver.class);
    public static final IForgeRegistry<SurfaceBuilder<?>> SURFACE_BUILDERS = make("surface_builder", SurfaceBuilder.class);
    public static final IForgeRegistry<Feature<?>> FEATURES = make("feature", Feature.class);
    public static final IForgeRegistry<Biome> BIOMES = make("biome", Biome.class);

    static {
        BIOMES.register(Biomes.field_76778_j);
    }

    private static <V> IForgeRegistry<V> make(String name, Class<?> type) {
        // Forge looks each registry up from its active registry manager; this stub builds a new
        // stand-alone one under the minecraft namespace.
        return new ForgeRegistry<>(new ResourceLocation("minecraft", name), type);
    }
}
