// Stand-in for Minecraft 1.15.2: net.minecraft.block.CampfireBlock, holding only what the mod calls.
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.CampfireTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.world.IBlockReader;

/**
 * Keeps IWaterLoggable's default func_204509_a, so water leaves field_220101_b unchanged, whereas
 * a vanilla campfire also goes out.
 */
public class CampfireBlock extends ContainerBlock implements IWaterLoggable {
    public static final BooleanProperty field_220101_b = BlockStateProperties.field_208190_q;
    public static final BooleanProperty field_220102_c = BlockStateProperties.field_222516_y;
    public static final BooleanProperty field_220103_d = BlockStateProperties.field_208198_y;
    public static final DirectionProperty field_220104_e = BlockStateProperties.field_208157_J;

    public CampfireBlock(Block.Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_220101_b, true).func_206870_a(field_220102_c, false).func_206870_a(field_220103_d, false).func_206870_a(field_220104_e, Direction.NORTH));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_220101_b, field_220102_c, field_220103_d, field_220104_e);
    }

    public TileEntity func_196283_a_(IBlockReader worldIn) {
        return new CampfireTileEntity();
    }
}
