// Stand-in for Minecraft 1.15.2: net.minecraft.item.ArmorItem, holding only what the mod calls.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

public class ArmorItem extends Item {
    protected final EquipmentSlotType field_77881_a;
    protected final int field_77879_b;
    protected final float field_189415_e;
    protected final IArmorMaterial field_200882_e;

    /**
     * Unlike Minecraft, which also registers a dispenser behaviour here and overrides the
     * attribute modifiers, this stub gives armour no armour or toughness attribute.
     */
    public ArmorItem(IArmorMaterial materialIn, EquipmentSlotType slot, Item.Properties builder) {
        super(builder.func_200915_b(materialIn.func_200896_a(slot)));
        this.field_200882_e = materialIn;
        this.field_77881_a = slot;
        this.field_77879_b = materialIn.func_200902_b(slot);
        this.field_189415_e = materialIn.func_200901_e();
    }

    public EquipmentSlotType func_185083_B_() {
        return this.field_77881_a;
    }

    @Override
    public EquipmentSlotType getEquipmentSlot(ItemStack stack) {
        return this.field_77881_a;
    }

    public IArmorMaterial func_200880_d() {
        return this.field_200882_e;
    }

    public int func_200881_e() {
        return this.field_77879_b;
    }

    public float func_200883_f() {
        return this.field_189415_e;
    }

    @Override
    public int func_77619_b() {
        return this.field_200882_e.func_200900_a();
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return this.field_200882_e.func_200898_c().test(repair) || super.func_82789_a(toRepair, repair);
    }
}
