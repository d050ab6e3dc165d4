// Stand-in for Minecraft 1.15.2: net.minecraft.enchantment.Enchantment, holding only what the mod calls.
package net.minecraft.enchantment;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Enchantment extends ForgeRegistryEntry<Enchantment> {
    private final EquipmentSlotType[] applicableEquipmentTypes;
    private final Enchantment.Rarity rarity;
    public final EnchantmentType field_77351_y;

    protected Enchantment(Enchantment.Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType[] slots) {
        this.rarity = rarityIn;
        this.field_77351_y = typeIn;
        this.applicableEquipmentTypes = slots;
    }

    public Map<EquipmentSlotType, ItemStack> func_222181_a(LivingEntity livingEntityIn) {
        Map<EquipmentSlotType, ItemStack> map = new EnumMap<>(EquipmentSlotType.class);
        for (EquipmentSlotType slot : this.applicableEquipmentTypes) {
            ItemStack itemstack = livingEntityIn.func_184582_a(slot);
            if (!itemstack.func_190926_b()) {
                map.put(slot, itemstack);
            }
        }
        return map;
    }

    public Enchantment.Rarity func_77324_c() {
        return this.rarity;
    }

    public int func_77319_d() {
        return 1;
    }

    public int func_77325_b() {
        return 1;
    }

    public int func_77321_a(int enchantmentLevel) {
        return 1 + enchantmentLevel * 10;
    }

    public int func_223551_b(int enchantmentLevel) {
        return this.func_77321_a(enchantmentLevel) + 5;
    }

    public boolean func_185261_e() {
        return false;
    }

    public boolean func_190936_d() {
        return false;
    }

    public boolean isAllowedOnBooks() {
        return true;
    }

    public boolean func_92089_a(ItemStack stack) {
        return this.field_77351_y.func_77557_a(stack.func_77973_b());
    }

    public enum Rarity {
        COMMON(10),
        UNCOMMON(5),
        RARE(2),
        VERY_RARE(1);

        private final int weight;

        Rarity(int rarityWeight) {
            this.weight = rarityWeight;
        }

        public int func_185270_a() {
            return this.weight;
        }
    }
}
