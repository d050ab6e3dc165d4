package com.valranor.nether.common.block;

import com.valranor.nether.core.registries.data.NetherBlockStateProperties;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

/**
 * Holds up to four charges of glowstone. Used while charged in the Nether it becomes the player's
 * spawn point; anywhere else it blows up like a bed.
 */
public class RespawnAnchorBlock extends Block {
    /**
     * The range is defined elsewhere; the interaction below never raises it past 4.
     */
    public static final IntegerProperty CHARGES = NetherBlockStateProperties.CHARGES;

    public RespawnAnchorBlock(Properties properties) {
        super(properties);
        // A newly placed anchor starts with no charges.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(CHARGES, 0));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(CHARGES);
    }

    /**
     * Glowstone adds one charge, up to 4, and is used up unless the player is in creative mode.
     * Any other use needs at least one charge: in the Nether the anchor is stored as the player's
     * spawn, with its dimension and the anchor flag when the player is IDimensionable; in any
     * other dimension the anchor is removed and explodes with power 5.
     */
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        ItemStack stack = player.func_184586_b(handIn);
        int charges = state.func_177229_b(CHARGES);

        // The cap is part of this test. At 4 charges, glowstone falls through and counts as an
        // ordinary use, which sets the spawn or explodes.
        if (!stack.func_190926_b() && stack.func_77973_b() == Blocks.field_150426_aN.func_199767_j() && charges < 4) {
            // Flag 3 updates neighbours and sends the change to clients.
            worldIn.func_180501_a(pos, state.func_206870_a(CHARGES, charges + 1), 3);
            if (!player.func_184812_l_()) {
                stack.func_190918_g(1);
            }
            return ActionResultType.SUCCESS;
        }

        // PASS on an empty anchor lets the held item's own use run instead.
        if (charges == 0) {
            return ActionResultType.PASS;
        }

        // The client only reports success. The spawn change and the explosion happen on the
        // server.
        if (worldIn.field_72995_K) {
            return ActionResultType.SUCCESS;
        }

        if (worldIn.func_201675_m().func_177495_o()) {
            if (player instanceof IDimensionable) {
                ((IDimensionable) player).setSpawnDimension(worldIn.func_201675_m().func_186058_p());
                ((IDimensionable) player).setUsedAnchor(true);
            }
            // No charge is taken here, so the anchor keeps its count after setting the spawn.
            player.setSpawnPoint(pos, true, false, worldIn.func_201675_m().func_186058_p());
        } else {
            // The anchor is removed first, so the blast finds air at its own position.
            worldIn.func_217377_a(pos, false);
            // No source entity, and the blast is centred in the block.
            worldIn.func_217385_a(null, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, 5.0F, Explosion.Mode.DESTROY);
        }
        return ActionResultType.SUCCESS;
    }
}
