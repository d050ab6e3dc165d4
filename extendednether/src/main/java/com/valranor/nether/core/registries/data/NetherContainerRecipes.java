/*
 * Holds two deferred registers in the "extendednether" namespace, one for container types and one
 * for recipe serializers. The smithing serializer is queued as soon as the class loads. The
 * smithing container type is built at class load too, but it is queued only when
 * registerContainers runs. That call must therefore come before the container register fires, or
 * the type is left out.
 */
package com.valranor.nether.core.registries.data;

import com.valranor.nether.common.container.SmithingTableContainer;
import com.valranor.nether.common.recipes.SmithingRecipe;

import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class NetherContainerRecipes {
    public static final DeferredRegister<ContainerType<?>> CONTAINER_TYPES = new DeferredRegister<>(ForgeRegistries.CONTAINERS, "extendednether");
    public static final DeferredRegister<IRecipeSerializer<?>> RECIPE_SERIALIZERS = new DeferredRegister<>(ForgeRegistries.RECIPE_SERIALIZERS, "extendednether");

    /**
     * Built during class initialisation; registerContainers hands it to CONTAINER_TYPES.
     */
    public static final ContainerType<SmithingTableContainer> SMITHING_TABLE = create("smithing", SmithingTableContainer::new);
    /**
     * The serializer is built lazily by its supplier, unlike SMITHING_TABLE above, which is built
     * eagerly.
     */
    public static final RegistryObject<IRecipeSerializer<SmithingRecipe>> SMITHING = RECIPE_SERIALIZERS.register("smithing", SmithingRecipe.Serializer::new);

    public static void registerContainers() {
        register("smithing", SMITHING_TABLE);
    }

    /**
     * Builds a new ContainerType from the factory and registers nothing; registerContainers hands
     * it to CONTAINER_TYPES.
     */
    private static <T extends Container> ContainerType<T> create(String key, ContainerType.IFactory<T> factory) {
        return new ContainerType<>(factory);
    }

    /**
     * The supplier hands back the already built instance each time it is invoked and creates
     * nothing new.
     */
    public static void register(String key, ContainerType<?> type) {
        CONTAINER_TYPES.register(key, () -> type);
    }
}
