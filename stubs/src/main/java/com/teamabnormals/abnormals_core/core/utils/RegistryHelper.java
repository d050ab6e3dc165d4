// Stand-in for the Abnormals Core mod: com.teamabnormals.abnormals_core.core.utils.RegistryHelper, holding only what the mod calls.
package com.teamabnormals.abnormals_core.core.utils;

import com.mojang.datafixers.util.Pair;
import com.teamabnormals.abnormals_core.common.blocks.sign.AbnormalsStandingSignBlock;
import com.teamabnormals.abnormals_core.common.blocks.sign.AbnormalsWallSignBlock;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.EntityType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.WallOrFloorItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class RegistryHelper {
    private final String modId;
    private final DeferredRegister<Block> blocks;
    private final DeferredRegister<Item> items;
    private final DeferredRegister<SoundEvent> sounds;
    private final DeferredRegister<TileEntityType<?>> tileEntities;
    private final List<RegistryObject<Item>> spawnEggs = new ArrayList<>();

    public RegistryHelper(String modId) {
        this.modId = modId;
        this.blocks = new DeferredRegister<>(ForgeRegistries.BLOCKS, modId);
        this.items = new DeferredRegister<>(ForgeRegistries.ITEMS, modId);
        this.sounds = new DeferredRegister<>(ForgeRegistries.SOUND_EVENTS, modId);
        this.tileEntities = new DeferredRegister<>(ForgeRegistries.TILE_ENTITIES, modId);
    }

    public DeferredRegister<Block> getDeferredBlockRegister() { return this.blocks; }
    public DeferredRegister<Item> getDeferredItemRegister() { return this.items; }
    public DeferredRegister<SoundEvent> getDeferredSoundRegister() { return this.sounds; }
    public DeferredRegister<TileEntityType<?>> getDeferredTileEntityRegister() { return this.tileEntities; }

    public <B extends Block> RegistryObject<B> createBlock(String name, Supplier<? extends B> supplier, ItemGroup group) {
        RegistryObject<B> block = this.blocks.register(name, supplier);
        this.items.register(name, () -> new BlockItem(block.get(), new Item.Properties().func_200916_a(group)));
        return block;
    }

    public <B extends Block> RegistryObject<B> createBlockNoItem(String name, Supplier<? extends B> supplier) {
        return this.blocks.register(name, supplier);
    }

    public <B extends Block> RegistryObject<B> createWallOrFloorBlock(String name, Supplier<? extends B> supplier, Supplier<? extends Block> wallSupplier, ItemGroup group) {
        RegistryObject<B> block = this.blocks.register(name, supplier);
        this.items.register(name, () -> new WallOrFloorItem(block.get(), wallSupplier.get(), new Item.Properties().func_200916_a(group)));
        return block;
    }

    public Pair<RegistryObject<AbnormalsStandingSignBlock>, RegistryObject<AbnormalsWallSignBlock>> createSignBlock(String name, MaterialColor color) {
        RegistryObject<AbnormalsStandingSignBlock> standing = this.blocks.register(name + "_sign", () -> new AbnormalsStandingSignBlock(signProperties(color)));
        RegistryObject<AbnormalsWallSignBlock> wall = this.blocks.register(name + "_wall_sign", () -> new AbnormalsWallSignBlock(signProperties(color)));
        this.items.register(name + "_sign", () -> new WallOrFloorItem(standing.get(), wall.get(), new Item.Properties().func_200917_a(16).func_200916_a(ItemGroup.field_78031_c)));
        return Pair.of(standing, wall);
    }

    private static Block.Properties signProperties(MaterialColor color) {
        return Block.Properties.func_200949_a(Material.field_151575_d, color).func_200942_a().func_200943_b(1.0F).func_200947_a(SoundType.field_185848_a);
    }

    public <I extends Item> RegistryObject<I> createItem(String name, Supplier<? extends I> supplier) {
        return this.items.register(name, supplier);
    }

    public RegistryObject<Item> createSpawnEggItem(String entityName, Supplier<EntityType<?>> type, int primaryColor, int secondaryColor) {
        RegistryObject<Item> egg = this.items.register(entityName + "_spawn_egg", () -> new SpawnEggItem(null, primaryColor, secondaryColor, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)) {
            @Override
            public EntityType<?> func_208076_b(CompoundNBT nbt) { return type.get(); }
        });
        this.spawnEggs.add(egg);
        return egg;
    }

    public void processSpawnEggColors(ColorHandlerEvent.Item event) {
        for (RegistryObject<Item> egg : this.spawnEggs) {
            SpawnEggItem item = (SpawnEggItem) egg.get();
            event.getItemColors().func_199877_a((stack, tintIndex) -> item.func_195983_a(tintIndex), item);
        }
    }

    public RegistryObject<SoundEvent> createSoundEvent(String name) {
        return this.sounds.register(name, () -> new SoundEvent(new ResourceLocation(this.modId, name)));
    }

    public <T extends TileEntity> RegistryObject<TileEntityType<T>> createTileEntity(String name, Supplier<? extends T> tileEntity, Supplier<Block[]> validBlocks) {
        return this.tileEntities.register(name, () -> TileEntityType.Builder.<T>func_223042_a(tileEntity, validBlocks.get()).func_206865_a(null));
    }
}
