// Stand-in for Minecraft 1.15.2: net.minecraft.tileentity.TileEntity, holding only what the mod calls.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {
    private final TileEntityType<?> field_200663_e;
    protected World field_145850_b;
    protected BlockPos field_174879_c;

    public TileEntity(TileEntityType<?> tileEntityTypeIn) {
        this.field_200663_e = tileEntityTypeIn;
    }

    public World func_145831_w() {
        return this.field_145850_b;
    }

    public BlockState func_195044_w() {
        return this.field_145850_b.func_180495_p(this.field_174879_c);
    }

    public BlockPos func_174877_v() {
        return this.field_174879_c;
    }

    public void func_226984_a_(World worldIn, BlockPos pos) {
        this.field_145850_b = worldIn;
        this.field_174879_c = pos.func_185334_h();
    }

    public TileEntityType<?> func_200662_C() {
        return this.field_200663_e;
    }

    /**
     * Empty in this stub; the game's version records the block state and marks the chunk as
     * needing a save once a world is set.
     */
    public void func_70296_d() {
    }

    public void func_145839_a(CompoundNBT compound) {
    }

    public CompoundNBT func_189515_b(CompoundNBT compound) {
        return compound;
    }
}
