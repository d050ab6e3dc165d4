/*
 * A campfire variant that deals a constructor-chosen amount of fire damage to living entities on
 * contact, uses SoulCampfireTileEntity as its tile entity, and sometimes plays a sound while its
 * field_220101_b property is true.
 */
package com.valranor.nether.common.block.update;

import com.valranor.nether.common.tileentity.SoulCampfireTileEntity;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.CampfireBlock;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class SoulCampfireBlock extends CampfireBlock {
    /**
     * Damage for each contact, set once in the constructor and passed to func_70097_a as a float.
     */
    private final int fireDamage;

    public SoulCampfireBlock(int fireDamage, Properties propertiesIn) {
        super(propertiesIn);
        this.fireDamage = fireDamage;
    }

    @Override
    public void func_196262_a(BlockState state, World worldIn, BlockPos pos, Entity entityIn) {
        // All four tests must hold: the entity fails func_70045_F, field_220101_b is true, the
        // entity is living, and EnchantmentHelper.func_189869_j is false for it; the parent
        // contact logic runs afterward either way.
        if (!entityIn.func_70045_F() && state.func_177229_b(field_220101_b) && entityIn instanceof LivingEntity && !EnchantmentHelper.func_189869_j((LivingEntity) entityIn)) {
            entityIn.func_70097_a(DamageSource.field_76372_a, (float) this.fireDamage);
        }

        super.func_196262_a(state, worldIn, pos, entityIn);
    }

    @Override
    public TileEntity func_196283_a_(IBlockReader worldIn) {
        return new SoulCampfireTileEntity();
    }

    @Override
    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
        // About one call in ten plays the sound at the block centre, with volume from 0.5 up to
        // 1.5 and pitch from 0.6 up to 1.3, both drawn from rand.
        if (stateIn.func_177229_b(field_220101_b) && rand.nextInt(10) == 0) {
            worldIn.func_184134_a((double) ((float) pos.func_177958_n() + 0.5F), (double) ((float) pos.func_177956_o() + 0.5F), (double) ((float) pos.func_177952_p() + 0.5F), SoundEvents.field_219605_aC, SoundCategory.BLOCKS, 0.5F + rand.nextFloat(), rand.nextFloat() * 0.7F + 0.6F, false);
        }

    }
}
