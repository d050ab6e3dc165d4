/*
 * Armor piece that stores a reduction string and places itself in the creative tab just after an
 * anchor item. The anchor forms a chain: helmet after a vanilla item, chestplate after helmet,
 * leggings after chestplate, boots after leggings. If the anchor is not already in the list, it
 * falls back to the default fill behaviour.
 */
package com.valranor.nether.common.item;

import com.valranor.nether.core.registry.NetherItems;
import com.google.common.base.Supplier;
import com.teamabnormals.abnormals_core.core.utils.ItemStackUtils;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.NonNullList;

public class NetheriteArmorItem extends ArmorItem {
    private EquipmentSlotType slot;
    private String reduction;

    /**
     * The reduction string is stored exactly as given and returned by getReductionString.
     */
    public NetheriteArmorItem(String reduction, IArmorMaterial material, EquipmentSlotType slot, Item.Properties properties) {
        super(material, slot, properties);
        this.slot = slot;
        this.reduction = reduction;
    }

    public String getReductionString() {
        return reduction;
    }

    @Override
    public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
        // Item after which this piece is inserted in the creative tab
        Supplier<Item> anchor = () -> Items.field_151151_aj;

        // These checks are independent and compare against the registered pieces; any other item
        // keeps the default vanilla anchor.
        if (this.getItem() == NetherItems.NETHERITE_HELMET.get()) {
            anchor = () -> Items.field_151151_aj;
        }
        if (this.getItem() == NetherItems.NETHERITE_CHESTPLATE.get()) {
            anchor = () -> NetherItems.NETHERITE_HELMET.get();
        }
        if (this.getItem() == NetherItems.NETHERITE_LEGGINGS.get()) {
            anchor = () -> NetherItems.NETHERITE_CHESTPLATE.get();
        }
        if (this.getItem() == NetherItems.NETHERITE_BOOTS.get()) {
            anchor = () -> NetherItems.NETHERITE_LEGGINGS.get();
        }

        // Nothing is added unless the item belongs to the requested group.
        if (ItemStackUtils.isInGroup(this.func_199767_j(), group)) {
            int targetIndex = ItemStackUtils.findIndexOfItem(anchor.get(), items);
            // If the anchor is at index 5, this piece goes in at 6 and later entries shift along;
            // a piece whose anchor has not been added yet falls back to the default.
            if (targetIndex != -1) {
                items.add(targetIndex + 1, new ItemStack(this));
            } else {
                super.func_150895_a(group, items);
            }
        }
    }
}
