// Stand-in for Minecraft 1.15.2: net.minecraft.dispenser.DefaultDispenseItemBehavior, holding only what the mod calls.
package net.minecraft.dispenser;

import net.minecraft.block.DispenserBlock;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class DefaultDispenseItemBehavior implements IDispenseItemBehavior {
    @Override
    public final ItemStack dispense(IBlockSource source, ItemStack stack) {
        return this.func_82487_b(source, stack);
    }

    protected ItemStack func_82487_b(IBlockSource source, ItemStack stack) {
        Direction direction = source.func_189992_e().func_177229_b(DispenserBlock.field_176441_a);
        BlockPos pos = source.func_180699_d().func_177972_a(direction);
        ItemStack itemstack = stack.func_77979_a(1);
        World world = source.func_197524_h();
        // The item sits motionless at the front block's center; Minecraft throws it, then plays
        // sound and particles.
        world.func_217376_c(new ItemEntity(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, itemstack));
        return stack;
    }
}
