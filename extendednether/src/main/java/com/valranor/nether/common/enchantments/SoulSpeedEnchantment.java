package com.valranor.nether.common.enchantments;

import com.valranor.nether.core.registries.common.NetherBlocks;
import com.valranor.nether.core.registry.NetherEnchantments;

import java.util.UUID;

import net.minecraft.block.Blocks;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class SoulSpeedEnchantment extends Enchantment {
    public SoulSpeedEnchantment(Rarity rarityIn, EquipmentSlotType... slots) {
        super(rarityIn, EnchantmentType.ARMOR_FEET, slots);
    }

    /**
     * Returns the minimal value of enchantability needed on the enchantment level passed.
     */
    public int func_77321_a(int enchantmentLevel) {
        // Level 1 needs 10 enchantability and level 3 needs 30.
        return enchantmentLevel * 10;
    }

    @Override
    public int func_223551_b(int enchantmentLevel) {
        // The upper bound stays 15 above whatever the parent computes for the same level.
        return super.func_223551_b(enchantmentLevel) + 15;
    }

    /**
     * Returns true if the enchantment is a treasure enchantment. These enchantments cannot be acquired from an enchantment table or villager trade.
     */
    public boolean func_185261_e() {
        return true;
    }

    public boolean func_190936_d() {
        return false;
    }

    public boolean isAllowedOnBooks() {
        return false;
    }

    /**
     * Returns the maximum level that the enchantment can have.
     */
    public int func_77325_b() {
        // Levels above 3 are never produced by this enchantment's own limit.
        return 3;
    }

    @Mod.EventBusSubscriber
    public static class SoulSpeedEquipped {
        private static final UUID SOUL_SPEED_BOOST_ID = UUID.fromString("969dd218-3299-402c-894c-5b7db5099a7c");

        /**
         * Gets the level of the given enchantment on the stack.
         */
        private static int getEnchantmentLevel(Enchantment enchID, ItemStack stack) {
            // Empty stacks report 0 without reading any tag list.
            if (stack.func_190926_b()) {
                return 0;
            } else {
                ResourceLocation enchantmentId = Registry.field_212628_q.func_177774_c(enchID);
                ListNBT listnbt = stack.func_77986_q();

                for(int i = 0; i < listnbt.size(); ++i) {
                    CompoundNBT compoundnbt = listnbt.func_150305_b(i);
                    ResourceLocation entryId = ResourceLocation.func_208304_a(compoundnbt.func_74779_i("id"));
                    // Entries whose id fails to parse are skipped rather than matched.
                    if (entryId != null && entryId.equals(enchantmentId)) {
                        // The stored level is clamped to 0 to 255, so a negative or oversized tag
                        // value cannot leak out.
                        return MathHelper.func_76125_a(compoundnbt.func_74762_e("lvl"), 0, 255);
                    }
                }

                // A stack that does not carry this enchantment counts as level 0.
                return 0;
            }
        }

        /**
         * Gets the highest enchantment level of the given enchantment that exists on any equipped item.
         */
        public static int getMaxEnchantmentLevel(Enchantment enchantmentIn, LivingEntity entityIn) {
            Iterable<ItemStack> iterable = enchantmentIn.func_222181_a(entityIn).values();
            // A null slot map is treated as having no levels.
            if (iterable == null) {
                return 0;
            } else {
                int maxLevel = 0;

                // Only the highest level across slots counts; levels on several items never add
                // up.
                for(ItemStack itemstack : iterable) {
                    int level = getEnchantmentLevel(enchantmentIn, itemstack);
                    if (level > maxLevel) {
                        maxLevel = level;
                    }
                }

                return maxLevel;
            }
        }

        public static boolean hasSoulSpeed(LivingEntity player) {
            // Any positive level counts, so level 1 and level 3 are treated alike here.
            return getMaxEnchantmentLevel(NetherEnchantments.SOUL_SPEED.get(), player) > 0;
        }

        /**
         * While a player with Soul Speed boots stands on soul soil or soul sand, the movement speed
         * carries one boost that grows with the level; otherwise the boost is taken off.
         */
        @SubscribeEvent
        public static void tick(TickEvent.PlayerTickEvent event) {
            PlayerEntity playerIn = event.player;
            World worldIn = playerIn.field_70170_p;
            ModifiableAttributeInstance iattributeinstance = (ModifiableAttributeInstance)playerIn.func_110148_a(SharedMonsterAttributes.field_111263_d);
            AttributeModifier boost = new AttributeModifier(SOUL_SPEED_BOOST_ID, "Soul speed boost", 0.03F * (1.0F + getMaxEnchantmentLevel(NetherEnchantments.SOUL_SPEED.get(), playerIn) * 0.35F), AttributeModifier.Operation.ADDITION);
            iattributeinstance.func_111124_b(boost);
            // The block below must equal the default state of soul soil or soul sand, so other
            // states of those blocks do not match.
            if (playerIn.func_190630_a(EquipmentSlotType.FEET) && hasSoulSpeed(playerIn) && (worldIn.func_180495_p(playerIn.func_180425_c().func_177977_b()) == NetherBlocks.SOUL_SOIL.get().func_176223_P() || worldIn.func_180495_p(playerIn.func_180425_c().func_177977_b()) == Blocks.field_150425_aM.func_176223_P()) && !playerIn.field_70160_al) {
                iattributeinstance.func_111121_a(boost);
            }
        }
    }
}
