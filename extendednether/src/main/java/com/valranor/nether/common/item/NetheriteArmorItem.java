/*
 * An armor item built from NetherArmorMaterial that copies the material's per-slot armor,
 * toughness and knockback resistance into fields. Every constructed instance registers a shared
 * dispenser behaviour that puts the armor on an entity in front of the dispenser. Players can
 * equip it by using it when the matching slot is empty. For its own slot it adds armor, toughness
 * and, for NETHERITE only, knockback-resistance attribute modifiers. The four pieces are chained
 * one after another in the creative tab.
 */
package com.valranor.nether.common.item;

import com.valranor.nether.core.registries.common.NetherItems;
import com.google.common.base.Supplier;
import com.google.common.collect.Multimap;
import com.teamabnormals.abnormals_core.core.utils.ItemStackUtils;

import java.util.List;
import java.util.UUID;

import net.minecraft.block.DispenserBlock;
import net.minecraft.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.dispenser.IDispenseItemBehavior;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Direction;
import net.minecraft.util.EntityPredicates;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class NetheriteArmorItem extends ArmorItem {
	/**
	 * These are fixed ids, one per slot index, so each slot's modifiers keep the same identity
	 * every time they are built.
	 */
	private static final UUID[] ARMOR_MODIFIERS = new UUID[]{
			UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"),
			UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"),
			UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"),
			UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150")
	};

	/**
	 * If dispenseArmor equips an entity, the remaining stack stays in the dispenser. Otherwise the
	 * default behaviour dispenses the item as usual.
	 */
	public static final IDispenseItemBehavior DISPENSER_BEHAVIOR = new DefaultDispenseItemBehavior() {
		protected ItemStack func_82487_b(IBlockSource source, ItemStack stack) {
			return NetheriteArmorItem.dispenseArmor(source, stack) ? stack : super.func_82487_b(source, stack);
		}
	};
	public static boolean dispenseArmor(IBlockSource pointer, ItemStack armor) {
		// The target is the block the dispenser is facing, read from its facing property.
		BlockPos blockpos = pointer.func_180699_d().func_177972_a((Direction) pointer.func_189992_e().func_177229_b(DispenserBlock.field_176441_a));
		// Gathers living entities inside that block that pass both the vanilla entity predicate
		// and ArmoredMob for this stack.
		List<LivingEntity> list = pointer.func_197524_h().func_175647_a(LivingEntity.class, new AxisAlignedBB(blockpos), EntityPredicates.field_180132_d.and(new EntityPredicates.ArmoredMob(armor)));
		if (list.isEmpty()) {
			return false;
		} else {
			// Only the first matching entity is equipped, even if several stand there.
			LivingEntity livingentity = list.get(0);
			EquipmentSlotType equipmentslottype = MobEntity.func_184640_d(armor);
			// Splitting one item off shrinks the dispenser's stack by one, and that single item
			// goes into the slot.
			ItemStack itemstack = armor.func_77979_a(1);
			livingentity.func_184201_a(equipmentslottype, itemstack);
			// Mobs also get a drop chance of 2.0 for that slot and are made persistent.
			if (livingentity instanceof MobEntity) {
				((MobEntity)livingentity).func_184642_a(equipmentslottype, 2.0F);
				((MobEntity)livingentity).func_110163_bv();
			}

			return true;
		}
	}

	protected final EquipmentSlotType field_77881_a;
	private final int damageReduceAmount;
	private final float toughness;
	protected final float knockbackResistance;
	protected final NetherArmorMaterial field_200882_e;


	public NetheriteArmorItem(NetherArmorMaterial materialIn, EquipmentSlotType slot, Item.Properties properties) {
		// Durability comes from the material for this slot. A chestplate gets 16 * 37 = 592.
		super(materialIn, slot, properties.func_200915_b(materialIn.func_200896_a(slot)));
		this.field_200882_e = materialIn;
		this.field_77881_a = slot;
		this.damageReduceAmount = materialIn.func_200902_b(slot);
		this.toughness = materialIn.func_200901_e();
		this.knockbackResistance = materialIn.getKnockbackResistance();
		// Each constructed piece registers the same shared behaviour for its own item.
		DispenserBlock.func_199774_a(this, DISPENSER_BEHAVIOR);
	}

	@Override
	public EquipmentSlotType getEquipmentSlot(ItemStack stack) {
		return this.field_77881_a;
	}

	/**
	 * Enchantability is read from the material on each call.
	 */
	public int func_77619_b() {
		return this.field_200882_e.func_200900_a();
	}

	public NetherArmorMaterial getArmorMaterial() {
		return this.field_200882_e;
	}

	/**
	 * A repair stack matching the material's ingredient is accepted. Otherwise the vanilla repair
	 * check decides.
	 */
	public boolean isRepairable(ItemStack toRepair, ItemStack repair) {
		return this.field_200882_e.func_200898_c().test(repair) || super.func_82789_a(toRepair, repair);
	}

	/**
	 * Equips a copy of the held stack only when the target slot is empty, then empties the held
	 * stack. If the slot is occupied, both stacks stay unchanged and the other result type is
	 * returned.
	 */
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		EquipmentSlotType equipmentslottype = MobEntity.func_184640_d(itemstack);
		ItemStack itemstack1 = playerIn.func_184582_a(equipmentslottype);
		if (itemstack1.func_190926_b()) {
			playerIn.func_184201_a(equipmentslottype, itemstack.func_77946_l());
			// The copy is already in the slot, so the held stack is set to zero items.
			itemstack.func_190920_e(0);
			return ActionResult.func_226248_a_(itemstack);
		} else {
			return ActionResult.func_226251_d_(itemstack);
		}
	}

	@Override
	public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
		// Builds on the superclass modifiers and only adds entries when asked about this item's
		// own slot. Other slots get the superclass result unchanged.
		Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
		if (equipmentSlot == this.field_77881_a) {
			multimap.put(SharedMonsterAttributes.field_188791_g.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[equipmentSlot.func_188454_b()], "Armor modifier", (double)this.damageReduceAmount, AttributeModifier.Operation.ADDITION));
			multimap.put(SharedMonsterAttributes.field_189429_h.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[equipmentSlot.func_188454_b()], "Armor toughness", (double)this.toughness, AttributeModifier.Operation.ADDITION));
			// Knockback resistance is added only for NETHERITE, at 0.1 per piece.
			if (this.field_200882_e == NetherArmorMaterial.NETHERITE)
				multimap.put(SharedMonsterAttributes.field_111266_c.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[equipmentSlot.func_188454_b()], "Armor knockback resistance", (double)this.knockbackResistance, AttributeModifier.Operation.ADDITION));
		}

		return multimap;
	}

	public int func_200881_e() {
		return this.damageReduceAmount;
	}

	public float getToughness() {
		return this.toughness;
	}

	public float getKnockbackResistance() {
		return this.knockbackResistance;
	}

	// Places each piece right after the previous one in the creative tab, starting after the golden boots
	@Override
	public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
		// This is the fallback predecessor, and it is the same one the helmet uses.
		Supplier<Item> item = () -> Items.field_151151_aj;

		if (this.getItem() == NetherItems.NETHERITE_HELMET.get())
			item = () -> Items.field_151151_aj;

		if (this.getItem() == NetherItems.NETHERITE_CHESTPLATE.get())
			item = () -> NetherItems.NETHERITE_HELMET.get();

		if (this.getItem() == NetherItems.NETHERITE_LEGGINGS.get())
			item = () -> NetherItems.NETHERITE_CHESTPLATE.get();

		if (this.getItem() == NetherItems.NETHERITE_BOOTS.get())
			item = () -> NetherItems.NETHERITE_LEGGINGS.get();

		// Insertion after the predecessor only works if the predecessor is already in the list.
		// For a leggings item filled before its chestplate, the index is -1, so it goes to the
		// default position instead.
		if (ItemStackUtils.isInGroup(this.func_199767_j(), group)) {
			int targetIndex = ItemStackUtils.findIndexOfItem(item.get(), items);
			if (targetIndex != -1)
				items.add(targetIndex + 1, new ItemStack(this));
			else super.func_150895_a(group, items);
		}
	}

    /**
     * Returns the NetherArmorMaterial typed as the vanilla material.
     */
    @Override
    public IArmorMaterial func_200880_d() {
        return this.getArmorMaterial();
    }
}
