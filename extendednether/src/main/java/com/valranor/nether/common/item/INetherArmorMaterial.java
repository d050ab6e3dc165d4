/*
 * Extends the vanilla armor material contract with a knockback resistance value.
 */
package com.valranor.nether.common.item;

import net.minecraft.item.IArmorMaterial;

public interface INetherArmorMaterial extends IArmorMaterial {
    float getKnockbackResistance();
}
