/*
 * Keeps all campfire tile entity behavior and overrides only the type it reports, returning the
 * registered SOUL_CAMPFIRE type.
 */
package com.valranor.nether.common.entity.tileentity;

import com.valranor.nether.core.registries.common.NetherTileEntities;

import net.minecraft.tileentity.CampfireTileEntity;
import net.minecraft.tileentity.TileEntityType;

public class SoulCampfireTileEntity extends CampfireTileEntity {
	@Override
	public TileEntityType<?> func_200662_C() {
		return NetherTileEntities.SOUL_CAMPFIRE.get();
	}
}
