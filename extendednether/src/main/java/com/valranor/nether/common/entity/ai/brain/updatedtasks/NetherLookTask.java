/*
 * Brain task that points a mob's head at the position stored in the field_220951_l memory of its
 * NetherBrain. The base Task gets the memory-present requirement and the min and max durations.
 * While the task runs, each tick aims the look controller at the memory's position, and stopping
 * the task removes the memory.
 */
package com.valranor.nether.common.entity.ai.brain.updatedtasks;

import com.valranor.nether.common.entity.helper.ExtendedMonsterEntity;
import com.google.common.collect.ImmutableMap;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.brain.memory.MemoryModuleStatus;
import net.minecraft.entity.ai.brain.memory.MemoryModuleType;
import net.minecraft.entity.ai.brain.task.Task;
import net.minecraft.world.server.ServerWorld;

public class NetherLookTask extends Task<MobEntity> {
   public NetherLookTask(int min, int max) {
      super(ImmutableMap.of(MemoryModuleType.field_220951_l, MemoryModuleStatus.VALUE_PRESENT), min, max);
   }

   /**
    * Keeps running only while the memory exists and its func_220610_a check against this mob
    * passes. Every method casts the mob to ExtendedMonsterEntity, so any other mob type throws
    * ClassCastException.
    */
   protected boolean func_212834_g_(ServerWorld worldIn, MobEntity entityIn, long gameTimeIn) {
      return ((ExtendedMonsterEntity) entityIn).getNetherBrain().getMemory(MemoryModuleType.field_220951_l).filter((memory) -> {
         return memory.func_220610_a(entityIn);
      }).isPresent();
   }

   protected void func_212835_f_(ServerWorld worldIn, MobEntity entityIn, long gameTimeIn) {
      ((ExtendedMonsterEntity) entityIn).getNetherBrain().removeMemory(MemoryModuleType.field_220951_l);
   }

   protected void func_212833_d_(ServerWorld worldIn, MobEntity owner, long gameTime) {
      ((ExtendedMonsterEntity) owner).getNetherBrain().getMemory(MemoryModuleType.field_220951_l).ifPresent((memory) -> {
         owner.func_70671_ap().func_220674_a(memory.func_220609_b());
      });
   }
}
