/*
 * A block item that, when a creative tab is filled, puts itself directly after a chosen follow
 * item instead of at its default position. If the follow item is not already in the list, it falls
 * back to the normal placement.
 */
package com.valranor.nether.common.item;

import com.teamabnormals.abnormals_core.core.utils.ItemStackUtils;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InjectedBlockItem extends BlockItem {
	private final Item followItem;

	public InjectedBlockItem(Item followItem, Block block, Properties builder) {
		super(block, builder);
		this.followItem = followItem;
	}

	@Override
	public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
		if (this.func_194125_a(group)) {
			// An index of -1 is treated as not found. A follow item at index 4 puts this item's
			// stack at index 5.
			int targetIndex = ItemStackUtils.findIndexOfItem(this.followItem, items);
			if (targetIndex != -1)
				items.add(targetIndex + 1, new ItemStack(this));
			else super.func_150895_a(group, items);
		}
	}
}
