/*
 * Registers the soul campfire tile entity type through the shared NetherProject registry helper,
 * and binds SoulCampfireTileEntity's constructor to the soul campfire block as its valid block.
 */
package com.valranor.nether.core.registries.common;

import com.valranor.nether.common.tileentity.SoulCampfireTileEntity;
import com.valranor.nether.core.NetherProject;
import com.valranor.nether.core.registries.NetherRegistryHelper;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "extendednether", bus = Mod.EventBusSubscriber.Bus.MOD)
public class NetherTileEntities {
    public static final NetherRegistryHelper HELPER = NetherProject.REGISTRY_HELPER;

    /**
     * The array lambda delays NetherBlocks.SOUL_CAMPFIRE.get() until the helper invokes the
     * supplier.
     */
    public static final RegistryObject<TileEntityType<SoulCampfireTileEntity>> SOUL_CAMPFIRE = HELPER.createTileEntity("soul_campfire", SoulCampfireTileEntity::new, () -> new Block[]{NetherBlocks.SOUL_CAMPFIRE.get()});
}
