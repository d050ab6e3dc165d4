package com.valranor.nether.core.registries;

import com.valranor.nether.common.item.InjectedBlockItem;
import com.teamabnormals.abnormals_core.core.utils.RegistryHelper;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.fml.RegistryObject;

/**
 * The library's registry helper with one addition for blocks that must list next to a vanilla
 * item. Every other create method and the four deferred registers come from RegistryHelper.
 */
public class NetherRegistryHelper extends RegistryHelper {
    public NetherRegistryHelper(String modId) {
        super(modId);
    }

    /**
     * Like createBlock, but the block's item is an InjectedBlockItem, so in its creative tab it is
     * listed right after followItem instead of at the end of the tab.
     */
    public <B extends Block> RegistryObject<B> createInjectedBlock(String name, Item followItem, Supplier<? extends B> supplier, ItemGroup group) {
        RegistryObject<B> block = this.getDeferredBlockRegister().register(name, supplier);
        // The item supplier calls block.get() only when items are registered, which comes after
        // blocks, so the block is filled by then. Block and item share the same name.
        this.getDeferredItemRegister().register(name, () -> new InjectedBlockItem(followItem, block.get(), new Item.Properties().func_200916_a(group)));
        return block;
    }
}
