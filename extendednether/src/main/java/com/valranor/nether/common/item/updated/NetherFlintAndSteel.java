/*
 * An item that acts like flint and steel. Used on an unlit campfire, either vanilla or soul, it
 * lights the campfire in place. Otherwise it places fire on the neighbouring block across the
 * clicked face, using AbstractFireBlock both to test the spot and to choose the fire state. Both
 * successful paths play the same sound with a random pitch, set the block with flags 11 and take
 * one durability. canSetFire is a separate static check for an empty spot where fire would survive
 * or where it borders a portal frame.
 */
package com.valranor.nether.common.item.updated;

import com.valranor.nether.common.block.abstractblocks.AbstractFireBlock;
import com.valranor.nether.core.registries.common.NetherBlocks;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FireBlock;
import net.minecraft.block.NetherPortalBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class NetherFlintAndSteel extends Item {
    public NetherFlintAndSteel(Item.Properties properties) {
        super(properties);
    }

    public ActionResultType func_195939_a(ItemUseContext context) {
        PlayerEntity playerentity = context.func_195999_j();
        IWorld world = context.func_195991_k();
        BlockPos blockpos = context.func_195995_a();
        BlockState state = world.func_180495_p(blockpos);

        if (isUnlitCampfire(state)) {
            // The pitch is nextFloat() * 0.4 + 0.8, so it falls between 0.8 and 1.2.
            world.func_184133_a(
                    playerentity,
                    blockpos,
                    SoundEvents.field_187649_bu,
                    SoundCategory.BLOCKS,
                    1.0F,
                    field_77697_d.nextFloat() * 0.4F + 0.8F);

            // Flags 11 combine 1, 2 and 8: neighbours are notified, clients are updated and the
            // change is re-rendered.
            world.func_180501_a(
                    blockpos,
                    state.func_206870_a(BlockStateProperties.field_208190_q, true),
                    11);

            // With no player, for example a non-player use, no durability is taken. The callback
            // handles the item breaking in the used hand.
            if (playerentity != null)
                context.func_195996_i().func_222118_a(1, playerentity, (player) -> player.func_213334_d(context.func_221531_n()));

            return ActionResultType.SUCCESS;
        }

        // Fire goes on the block in front of the clicked face, not on the clicked block itself.
        BlockPos firePos = blockpos.func_177972_a(context.func_196000_l());
        if (AbstractFireBlock.canPlaceFire(world, firePos)) {
            world.func_184133_a(
                    playerentity,
                    firePos,
                    SoundEvents.field_187649_bu,
                    SoundCategory.BLOCKS,
                    1.0F,
                    field_77697_d.nextFloat() * 0.4F + 0.8F);

            world.func_180501_a(firePos, AbstractFireBlock.getState(world, firePos), 11);

            ItemStack itemstack = context.func_195996_i();
            // The criteria trigger and the durability loss happen only for a server player, so a
            // client-side use damages nothing. The campfire branch, by contrast, damages the item
            // for any non-null player.
            if (playerentity instanceof ServerPlayerEntity) {
                CriteriaTriggers.field_193137_x.func_193173_a((ServerPlayerEntity) playerentity, firePos, itemstack);
                itemstack.func_222118_a(1, playerentity, (player) -> player.func_213334_d(context.func_221531_n()));
            }

            return ActionResultType.SUCCESS;
        } else {
            // FAIL is returned when fire cannot be placed and the clicked block is not an unlit
            // campfire.
            return ActionResultType.FAIL;
        }
    }

    /**
     * Both boolean properties must be false. The second one is the property the lighting step sets
     * to true, so an already lit campfire falls through to the fire placement path.
     */
    public static boolean isUnlitCampfire(BlockState state) {
        return (state.func_177230_c() == Blocks.field_222433_lV ||
                state.func_177230_c() == NetherBlocks.SOUL_CAMPFIRE.get()) &&
                        !state.func_177229_b(BlockStateProperties.field_208198_y) &&
                        !state.func_177229_b(BlockStateProperties.field_208190_q);
    }

    // Fire can be placed where it would survive, or where it would light a portal frame
    public static boolean canSetFire(BlockState existingState, IWorld worldIn, BlockPos posIn) {
        // The vanilla fire state for this spot decides whether fire could survive there.
        BlockState fireState = ((FireBlock) Blocks.field_150480_ab).func_196448_a(worldIn, posIn);
        boolean lightsPortal = false;

        // Checks all four horizontal neighbours. Any neighbour that is a portal frame, while a
        // portal shape exists at posIn, marks the spot as a portal lighter.
        for(Direction direction : Direction.Plane.HORIZONTAL) {
            BlockPos frame = posIn.func_177972_a(direction);
            if (worldIn.func_180495_p(frame).isPortalFrame(worldIn, frame) &&
                    ((NetherPortalBlock) Blocks.field_150427_aO).func_201816_b(worldIn, posIn) != null)
                lightsPortal = true;
        }

        // The existing block must be air-like. Given that, either survival or portal lighting is
        // enough.
        return existingState.func_196958_f() && (fireState.func_196955_c(worldIn, posIn) || lightsPortal);
    }
}
