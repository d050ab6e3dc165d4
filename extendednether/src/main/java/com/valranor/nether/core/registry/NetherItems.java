/*
 * Declares the mod's items as RegistryObject handles made through the helper shared from
 * ExtendedNether, so they are registered with that helper's other entries. Each supplier builds
 * its item only when the registry runs, so calling get() earlier finds nothing. The entries are
 * raw materials, a music disc, netherite tools and netherite armor, and each passes its creative
 * tab to its properties.
 */
package com.valranor.nether.core.registry;

import com.valranor.nether.common.items.NetherArmorMaterial;
import com.valranor.nether.common.items.NetherItemTier;
import com.valranor.nether.common.items.NetheriteArmorItem;
import com.valranor.nether.core.ExtendedNether;
import com.teamabnormals.abnormals_core.common.items.AbnormalsMusicDiscItem;
import com.teamabnormals.abnormals_core.core.utils.RegistryHelper;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.AxeItem;
import net.minecraft.item.HoeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.Rarity;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.SwordItem;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "extendednether", bus = Mod.EventBusSubscriber.Bus.MOD)
public class NetherItems {
    /**
     * Public, unlike the private helper in NetherEntities, so other classes can reach the same
     * shared instance through NetherItems.
     */
    public static final RegistryHelper HELPER = ExtendedNether.REGISTRY_HELPER;

    //Fungi
    public static final RegistryObject<Item> WARPED_FUNGUS_ON_A_STICK = HELPER.createItem("warped_fungus_on_a_stick", () -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));

    //Netherite
    public static final RegistryObject<Item> NETHERITE_INGOT = HELPER.createItem("netherite_ingot", () -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
    public static final RegistryObject<Item> NETHERITE_SCRAP = HELPER.createItem("netherite_scrap", () -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));

    //Music discs
    public static final RegistryObject<Item> MUSIC_DISC = HELPER.createItem("music_disc_pigstep", () -> new AbnormalsMusicDiscItem(12, NetherSounds.PIGSTEP, new Item.Properties().func_200917_a(1).func_200916_a(ItemGroup.field_78026_f).func_208103_a(Rarity.RARE)));

    //Tools
    public static final RegistryObject<ShovelItem> NETHERITE_SHOVEL = HELPER.createItem("netherite_shovel", () -> new ShovelItem(NetherItemTier.NETHERITE, 1.5F, -3.0F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)));
    public static final RegistryObject<PickaxeItem> NETHERITE_PICKAXE = HELPER.createItem("netherite_pickaxe", () -> new PickaxeItem(NetherItemTier.NETHERITE, 1, - 2.8F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)));
    public static final RegistryObject<AxeItem> NETHERITE_AXE = HELPER.createItem("netherite_axe", () -> new AxeItem(NetherItemTier.NETHERITE, 5.0F, -3.0F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)));
    /**
     * HoeItem takes only an attack speed offset, and 0.0 keeps the player's base speed.
     */
    public static final RegistryObject<HoeItem> NETHERITE_HOE = HELPER.createItem("netherite_hoe", () -> new HoeItem(NetherItemTier.NETHERITE, 0.0F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)));
    /**
     * The sword goes in the armor's creative tab, not the tools' tab. Its 3 and -2.4 follow the
     * same rule, giving 4.0 - 2.4 = 1.6 swings per second.
     */
    public static final RegistryObject<SwordItem> NETHERITE_SWORD = HELPER.createItem("netherite_sword", () -> new SwordItem(NetherItemTier.NETHERITE, 3, -2.4F, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));

    //Armor
    public static final RegistryObject<Item> NETHERITE_HELMET = HELPER.createItem("netherite_helmet", () -> new NetheriteArmorItem("1", NetherArmorMaterial.NETHERITE, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
    public static final RegistryObject<Item> NETHERITE_CHESTPLATE = HELPER.createItem("netherite_chestplate", () -> new NetheriteArmorItem("1", NetherArmorMaterial.NETHERITE, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
    public static final RegistryObject<Item> NETHERITE_LEGGINGS = HELPER.createItem("netherite_leggings", () -> new NetheriteArmorItem("1", NetherArmorMaterial.NETHERITE, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
    public static final RegistryObject<Item> NETHERITE_BOOTS = HELPER.createItem("netherite_boots", () -> new NetheriteArmorItem("1", NetherArmorMaterial.NETHERITE, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
}
