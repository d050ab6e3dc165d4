// Stand-in for Minecraft 1.15.2: net.minecraft.item.ItemUseContext, holding only what the mod calls.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class ItemUseContext {
    protected final PlayerEntity field_195994_a;
    protected final Hand field_221535_b;
    protected final BlockRayTraceResult field_221536_c;
    protected final World field_196006_g;
    protected final ItemStack field_196007_h;

    public ItemUseContext(PlayerEntity player, Hand handIn, BlockRayTraceResult rayTraceResultIn) {
        this(player.field_70170_p, player, handIn, player.func_184586_b(handIn), rayTraceResultIn);
    }

    public ItemUseContext(World worldIn, PlayerEntity player, Hand handIn, ItemStack heldItem, BlockRayTraceResult rayTraceResultIn) {
        this.field_195994_a = player;
        this.field_221535_b = handIn;
        this.field_221536_c = rayTraceResultIn;
        this.field_196007_h = heldItem;
        this.field_196006_g = worldIn;
    }

    public BlockPos func_195995_a() {
        return this.field_221536_c.func_216350_a();
    }

    public Direction func_196000_l() {
        return this.field_221536_c.func_216354_b();
    }

    public ItemStack func_195996_i() {
        return this.field_196007_h;
    }

    public PlayerEntity func_195999_j() {
        return this.field_195994_a;
    }

    public Hand func_221531_n() {
        return this.field_221535_b;
    }

    public World func_195991_k() {
        return this.field_196006_g;
    }

    public Direction func_195992_f() {
        return this.field_195994_a == null ? Direction.NORTH : this.field_195994_a.func_174811_aO();
    }
}
