/*
 * Declares the zombified piglin entity type through the registry helper shared from
 * ExtendedNether, so it is registered with everything else that helper creates.
 */
package com.valranor.nether.core.registry;

import com.valranor.nether.common.entities.ZombifiedPiglinEntity;
import com.valranor.nether.core.ExtendedNether;
import com.teamabnormals.abnormals_core.core.utils.RegistryHelper;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "extendednether", bus = Mod.EventBusSubscriber.Bus.MOD)
public class NetherEntities {
    private static final RegistryHelper HELPER = ExtendedNether.REGISTRY_HELPER;

    /**
     * 0.6 and 1.9 are the hitbox width and height in blocks, and MONSTER places the type in the
     * hostile spawn category.
     */
    public static final RegistryObject<EntityType<ZombifiedPiglinEntity>> ZOMBIFIED_PIGLIN = HELPER.createLivingEntity("zombified_piglin", ZombifiedPiglinEntity::new, EntityClassification.MONSTER, 0.6F, 1.9F);
}
