/*
 * Keeps the campfire block entity's behaviour unchanged but reports the mod's own registered
 * SOUL_CAMPFIRE type.
 */
package com.valranor.nether.common.tileentity;

import com.valranor.nether.core.registries.common.NetherTileEntities;

import net.minecraft.tileentity.CampfireTileEntity;
import net.minecraft.tileentity.TileEntityType;

public class SoulCampfireTileEntity extends CampfireTileEntity {
    @Override
    public TileEntityType<?> func_200662_C() {
        return NetherTileEntities.SOUL_CAMPFIRE.get();
    }
}
