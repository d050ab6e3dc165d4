// Stand-in for Minecraft 1.15.2: net.minecraft.item.Item, holding only what the mod calls.
package net.minecraft.item;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.tags.Tag;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    public static final Map<Block, Item> field_179220_a = new HashMap<>();
    protected static final UUID field_111210_e = UUID.nameUUIDFromBytes("attack_damage".getBytes(StandardCharsets.UTF_8));
    protected static final UUID field_185050_h = UUID.nameUUIDFromBytes("attack_speed".getBytes(StandardCharsets.UTF_8));
    protected static final Random field_77697_d = new Random();
    protected final ItemGroup field_77701_a;
    private final Rarity rarity;
    private final int maxStackSize;
    private final int maxDamage;

    public Item(Item.Properties properties) {
        this.field_77701_a = properties.group;
        this.rarity = properties.rarity;
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
    }

    public static Item func_150898_a(Block blockIn) {
        Item air = Items.field_190931_a;
        Item item = field_179220_a.get(blockIn);
        return item != null ? item : air;
    }

    public Item getItem() {
        return this;
    }

    @Override
    public Item func_199767_j() {
        return this;
    }

    public ItemGroup func_77640_w() {
        return this.field_77701_a;
    }

    /**
     * Only the item's own group matches in this stub; Minecraft also lists every item in the
     * search tab.
     */
    protected boolean func_194125_a(ItemGroup group) {
        return this.field_77701_a != null && this.field_77701_a == group;
    }

    public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
        if (this.func_194125_a(group)) {
            items.add(new ItemStack(this));
        }
    }

    public int func_77639_j() {
        return this.maxStackSize;
    }

    public int func_77612_l() {
        return this.maxDamage;
    }

    public boolean func_77645_m() {
        return this.maxDamage > 0;
    }

    /**
     * Always the set rarity here, whereas Minecraft raises it for enchanted stacks, common and
     * uncommon to rare and rare to epic.
     */
    public Rarity func_77613_e(ItemStack stack) {
        return this.rarity;
    }

    public boolean func_206844_a(Tag<Item> tagIn) {
        return tagIn.func_199685_a_(this);
    }

    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return false;
    }

    public int func_77619_b() {
        return 0;
    }

    public EquipmentSlotType getEquipmentSlot(ItemStack stack) {
        return null;
    }

    public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
        return HashMultimap.create();
    }

    public void func_77622_d(ItemStack stack, World worldIn, PlayerEntity playerIn) {
    }

    public ActionResultType func_195939_a(ItemUseContext context) {
        return ActionResultType.PASS;
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        // Passes for every item here; Minecraft starts eating when the item is food and the player
        // can eat it.
        return ActionResult.func_226250_c_(playerIn.func_184586_b(handIn));
    }

    public boolean func_111207_a(ItemStack stack, PlayerEntity playerIn, LivingEntity target, Hand hand) {
        return false;
    }

    @Override
    public String toString() {
        return this.getRegistryName() == null ? super.toString() : this.getRegistryName().func_110623_a();
    }

    public static class Properties {
        private int maxStackSize = 64;
        private int maxDamage;
        private ItemGroup group;
        private Rarity rarity = Rarity.COMMON;

        public Item.Properties func_200917_a(int maxStackSizeIn) {
            // No check here, unlike Minecraft, which throws when a maximum damage is already set,
            // as damage and stacking exclude each other.
            this.maxStackSize = maxStackSizeIn;
            return this;
        }

        public Item.Properties func_200915_b(int maxDamageIn) {
            return this.maxDamage == 0 ? this.func_200918_c(maxDamageIn) : this;
        }

        public Item.Properties func_200918_c(int maxDamageIn) {
            this.maxDamage = maxDamageIn;
            this.maxStackSize = 1;
            return this;
        }

        public Item.Properties func_200916_a(ItemGroup groupIn) {
            this.group = groupIn;
            return this;
        }

        public Item.Properties func_208103_a(Rarity rarityIn) {
            this.rarity = rarityIn;
            return this;
        }
    }
}
