// Stand-in for Minecraft 1.15.2: net.minecraft.item.ToolItem, holding only what the mod calls.
package net.minecraft.item;

import java.util.Set;

import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EquipmentSlotType;

public class ToolItem extends TieredItem {
    protected final Set<Block> field_150914_c;
    protected final float field_77864_a;
    protected final float field_77865_bY;
    protected final float field_185065_c;

    public ToolItem(float attackDamageIn, float attackSpeedIn, IItemTier tier, Set<Block> effectiveBlocksIn, Item.Properties builder) {
        super(tier, builder);
        this.field_150914_c = effectiveBlocksIn;
        // Nothing here reads this; Minecraft's tool returns it as the mining speed on its
        // effective blocks.
        this.field_77864_a = tier.func_200928_b();
        this.field_77865_bY = attackDamageIn + tier.func_200929_c();
        this.field_185065_c = attackSpeedIn;
    }

    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
        if (equipmentSlot == EquipmentSlotType.MAINHAND) {
            multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", (double) this.field_77865_bY, AttributeModifier.Operation.ADDITION));
            multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", (double) this.field_185065_c, AttributeModifier.Operation.ADDITION));
        }
        return multimap;
    }
}
