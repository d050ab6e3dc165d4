/*
 * Declares the mod's items through the shared registry helper. They are a fungus-on-a-stick, two
 * netherite materials, five spawn eggs, a music disc, five netherite tools and four netherite
 * armor pieces. Each item is created inside a supplier passed to the helper rather than when the
 * class loads, and each field keeps the returned RegistryObject for later lookups.
 */
package com.valranor.nether.core.registries.common;

import com.valranor.nether.common.item.NetherArmorMaterial;
import com.valranor.nether.common.item.NetherItemTier;
import com.valranor.nether.common.item.NetheriteArmorItem;
import com.valranor.nether.common.item.updated.NetherHoeItem;
import com.valranor.nether.common.item.updated.OnAStickItem;
import com.valranor.nether.core.NetherProject;
import com.valranor.nether.core.registries.NetherRegistryHelper;
import com.valranor.nether.core.registries.data.NetherSounds;
import com.teamabnormals.abnormals_core.common.items.AbnormalsMusicDiscItem;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.AxeItem;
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
     * HELPER is the same instance as NetherProject.REGISTRY_HELPER, so every item here goes
     * through whatever registers that helper owns.
     */
    public static final NetherRegistryHelper HELPER = NetherProject.REGISTRY_HELPER;

    public static final RegistryObject<Item> WARPED_FUNGUS_ON_A_STICK = HELPER.createItem("warped_fungus_on_a_stick", () -> new OnAStickItem(new Item.Properties().func_200918_c(100).func_200916_a(ItemGroup.field_78029_e)));

    public static final RegistryObject<Item> NETHERITE_INGOT = HELPER.createItem("netherite_ingot", () -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
    public static final RegistryObject<Item> NETHERITE_SCRAP = HELPER.createItem("netherite_scrap", () -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));

    /**
     * The entity type is wrapped in a supplier, so NetherEntities.HOGLIN.get() is not called while
     * this class initializes, which could happen before entity types are registered. The hoglin
     * and zoglin eggs share their first number.
     */
    public static final RegistryObject<Item> HOGLIN_SPAWN_EGG = HELPER.createSpawnEggItem("hoglin", () -> NetherEntities.HOGLIN.get(), 13004373, 6251620);
    public static final RegistryObject<Item> PIGLIN_SPAWN_EGG = HELPER.createSpawnEggItem("piglin", () -> NetherEntities.PIGLIN.get(), 10051392, 16380836);
    public static final RegistryObject<Item> STRIDER_SPAWN_EGG = HELPER.createSpawnEggItem("strider", () -> NetherEntities.STRIDER.get(), 10236982, 5065037);
    public static final RegistryObject<Item> ZOGLIN_SPAWN_EGG = HELPER.createSpawnEggItem("zoglin", () -> NetherEntities.ZOGLIN.get(), 13004373, 15132390);
    public static final RegistryObject<Item> ZOMBIFIED_PIGLIN_SPAWN_EGG = HELPER.createSpawnEggItem("zombified_piglin", () -> NetherEntities.ZOMBIFIED_PIGLIN.get(), 15373203, 5009705);

    /**
     * The disc gets RARE rarity and the sound in NetherSounds.PIGSTEP; 12 is passed straight to
     * AbnormalsMusicDiscItem.
     */
    public static final RegistryObject<Item> MUSIC_DISC = HELPER.createItem("music_disc_pigstep", () -> new AbnormalsMusicDiscItem(12, NetherSounds.PIGSTEP, new Item.Properties().func_200917_a(1).func_200916_a(ItemGroup.field_78026_f).func_208103_a(Rarity.RARE)));

    /**
     * All five tools use NetherItemTier.NETHERITE. The two numbers after the tier are the attack
     * damage added to the tier's and the attack speed modifier, as in the vanilla tool
     * constructors, for example 1.5 and -3.0 for the shovel and 3 and -2.4 for the sword.
     */
    public static final RegistryObject<ShovelItem> NETHERITE_SHOVEL = HELPER.createItem("netherite_shovel", () -> new ShovelItem(NetherItemTier.NETHERITE, 1.5F, -3.0F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)));
    public static final RegistryObject<PickaxeItem> NETHERITE_PICKAXE = HELPER.createItem("netherite_pickaxe", () -> new PickaxeItem(NetherItemTier.NETHERITE, 1, -2.8F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)));
    public static final RegistryObject<AxeItem> NETHERITE_AXE = HELPER.createItem("netherite_axe", () -> new AxeItem(NetherItemTier.NETHERITE, 5.0F, -3.0F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)));
    /**
     * The hoe uses the mod's own hoe class, the same one used for the vanilla hoe overrides, with
     * -4.0 and 0.0 after the tier.
     */
    public static final RegistryObject<NetherHoeItem> NETHERITE_HOE = HELPER.createItem("netherite_hoe", () -> new NetherHoeItem(NetherItemTier.NETHERITE, -4.0F, 0.0F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)));
    public static final RegistryObject<SwordItem> NETHERITE_SWORD = HELPER.createItem("netherite_sword", () -> new SwordItem(NetherItemTier.NETHERITE, 3, -2.4F, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));

    /**
     * Each armor piece uses NetherArmorMaterial.NETHERITE with its own slot. The pieces share the
     * sword's item group, field_78037_j, while the other four tools use field_78040_i.
     */
    public static final RegistryObject<Item> NETHERITE_HELMET = HELPER.createItem("netherite_helmet", () -> new NetheriteArmorItem(NetherArmorMaterial.NETHERITE, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
    public static final RegistryObject<Item> NETHERITE_CHESTPLATE = HELPER.createItem("netherite_chestplate", () -> new NetheriteArmorItem(NetherArmorMaterial.NETHERITE, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
    public static final RegistryObject<Item> NETHERITE_LEGGINGS = HELPER.createItem("netherite_leggings", () -> new NetheriteArmorItem(NetherArmorMaterial.NETHERITE, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
    public static final RegistryObject<Item> NETHERITE_BOOTS = HELPER.createItem("netherite_boots", () -> new NetheriteArmorItem(NetherArmorMaterial.NETHERITE, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
}
