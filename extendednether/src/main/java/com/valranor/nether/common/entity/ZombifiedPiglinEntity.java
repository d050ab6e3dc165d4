/*
 * Defines a mob that attacks only after being hurt. Its goal selector walks, looks and strikes in
 * melee, while its one target goal aims at whoever hurt it. On first spawn it gets a golden sword
 * and nothing else, and it counts as undead. A static check decides where natural spawns may
 * happen.
 */
package com.valranor.nether.common.entity;

import com.valranor.nether.core.registries.common.NetherItems;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

/**
 * What a piglin becomes outside the Nether. It is no PiglinEntity (PiglinRenderer gives it the
 * zombified texture by that), and it is neutral: it only fights back, and calls the zombified
 * piglins around it to help.
 */
public class ZombifiedPiglinEntity extends MonsterEntity {
    public ZombifiedPiglinEntity(EntityType<? extends ZombifiedPiglinEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    protected void func_184651_r() {
        // Lower numbers take precedence, so an attack in progress stops the random walk at 7. The
        // two look goals share priority 8.
        this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.0D, false));
        this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        // This is the only target goal, so with nothing that picks targets on its own the mob
        // stays passive until struck.
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this).func_220794_a());
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // These are the base values: 20 health and 5 attack damage, with the held sword's
        // main-hand modifier added on top. The float 0.23F widens to about 0.2300000042 as a
        // double.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23F);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0D);
    }

    /**
     * Spawns on anything but the default state of the nether wart block below, as hoglins and
     * piglins do, and never on Peaceful.
     */
    public static boolean func_223337_b(EntityType<ZombifiedPiglinEntity> typeIn, IWorld worldIn, SpawnReason reason, BlockPos pos, Random rand) {
        // Both tests must pass. On Easy above netherrack it may spawn; on Peaceful, or above a
        // plain nether wart block, it may not.
        return worldIn.func_175659_aa() != Difficulty.PEACEFUL && worldIn.func_180495_p(pos.func_177977_b()) != Blocks.field_189878_dg.func_176223_P();
    }

    @Nullable
    @Override
    public ILivingEntityData func_213386_a(IWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        // Equipment is set before the super call, as PiglinBruteEntity does.
        this.func_180481_a(difficultyIn);
        // The super result is returned unchanged, so group spawn data passes through.
        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    @Override
    protected void func_180481_a(DifficultyInstance difficulty) {
        // This skips the inherited random armor roll, so every spawn gets exactly a golden sword,
        // whatever the difficulty.
        this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151010_B));
    }

    @Override
    public CreatureAttribute func_70668_bt() {
        // Being undead makes the game's undead-specific enchantments and effects apply to it.
        return CreatureAttribute.field_223223_b_;
    }

    @Override
    public ItemStack getPickedResult(RayTraceResult target) {
        return new ItemStack(NetherItems.ZOMBIFIED_PIGLIN_SPAWN_EGG.get());
    }
}
