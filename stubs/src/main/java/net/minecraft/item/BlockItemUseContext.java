// Stand-in for Minecraft 1.15.2: net.minecraft.item.BlockItemUseContext, holding only what the mod calls.
package net.minecraft.item;

import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

public class BlockItemUseContext extends ItemUseContext {
    private final BlockPos offsetPos;
    protected boolean field_196017_f;

    public BlockItemUseContext(ItemUseContext context) {
        super(context.field_196006_g, context.field_195994_a, context.field_221535_b, context.field_196007_h, context.field_221536_c);
        this.offsetPos = this.field_221536_c.func_216350_a().func_177972_a(this.field_221536_c.func_216354_b());
        BlockState clicked = this.field_196006_g.func_180495_p(this.field_221536_c.func_216350_a());
        this.field_196017_f = clicked.func_177230_c().func_196253_a(clicked, this);
    }

    @Override
    public BlockPos func_195995_a() {
        return this.field_196017_f ? super.func_195995_a() : this.offsetPos;
    }

    public boolean func_196011_b() {
        if (this.field_196017_f) {
            return true;
        }
        BlockState target = this.field_196006_g.func_180495_p(this.func_195995_a());
        return target.func_177230_c().func_196253_a(target, this);
    }

    public Direction[] func_196009_e() {
        // Minecraft orders directions by where the player looks and leaves them unchanged when the
        // clicked block is replaced; this stub ignores the player.
        Direction first = this.func_196000_l().func_176734_d();
        Direction[] adirection = new Direction[Direction.values().length];
        adirection[0] = first;
        int i = 1;
        for (Direction direction : Direction.values()) {
            if (direction != first) {
                adirection[i++] = direction;
            }
        }
        return adirection;
    }
}
