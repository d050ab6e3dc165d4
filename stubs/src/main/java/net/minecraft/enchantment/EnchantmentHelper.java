// Stand-in for Minecraft 1.15.2: net.minecraft.enchantment.EnchantmentHelper, holding only what the mod calls.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public class EnchantmentHelper {
    private static final ResourceLocation FROST_WALKER = new ResourceLocation("frost_walker");
    private static final ResourceLocation DEPTH_STRIDER = new ResourceLocation("depth_strider");

    public static int func_77506_a(Enchantment enchID, ItemStack stack) {
        return level(Registry.field_212628_q.func_177774_c(enchID), stack);
    }

    private static Map<ResourceLocation, Integer> levels(ItemStack stack) {
        Map<ResourceLocation, Integer> map = new LinkedHashMap<>();
        ListNBT listnbt = stack.func_77986_q();
        for (int i = 0; i < listnbt.size(); ++i) {
            CompoundNBT compoundnbt = listnbt.func_150305_b(i);
            ResourceLocation id = ResourceLocation.func_208304_a(compoundnbt.func_74779_i("id"));
            if (id != null) {
                // A repeated id keeps its last level here; Minecraft's lookup returns the first
                // match.
                map.put(id, compoundnbt.func_74762_e("lvl"));
            }
        }
        return map;
    }

    public static boolean func_189869_j(LivingEntity player) {
        return level(FROST_WALKER, player.func_184582_a(EquipmentSlotType.FEET)) > 0;
    }

    public static int func_185294_d(LivingEntity entityIn) {
        return level(DEPTH_STRIDER, entityIn.func_184582_a(EquipmentSlotType.FEET));
    }

    private static int level(ResourceLocation id, ItemStack stack) {
        if (id == null || stack.func_190926_b()) {
            return 0;
        }
        Integer level = levels(stack).get(id);
        return level == null ? 0 : Math.max(0, Math.min(255, level));
    }
}
