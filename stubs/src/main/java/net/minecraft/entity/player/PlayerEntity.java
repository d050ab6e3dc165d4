// Stand-in for Minecraft 1.15.2: net.minecraft.entity.player.PlayerEntity, holding only what the mod calls.
package net.minecraft.entity.player;

import java.util.OptionalInt;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;

public class PlayerEntity extends LivingEntity {
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
    public final PlayerInventory field_71071_by = new PlayerInventory(this);
    public BlockPos spawnPos;
    public boolean spawnForced;
    public DimensionType spawnDimension;

    /**
     * The game's constructor also takes the player's profile and places the player at the spawn
     * point; this one sets only type and world.
     */
    public PlayerEntity(World worldIn) {
        super(EntityType.field_200729_aH, worldIn);
    }

    public boolean func_184812_l_() {
        return this.field_71075_bZ.field_75098_d;
    }

    public boolean func_226563_dT_() {
        return this.func_225608_bj_();
    }

    public void setSpawnPoint(BlockPos pos, boolean forced, boolean sendMessage, DimensionType dim) {
        this.spawnPos = pos;
        this.spawnForced = forced;
        this.spawnDimension = dim;
    }

    public void func_195066_a(ResourceLocation stat) {
    }

    public OptionalInt func_213829_a(INamedContainerProvider provider) {
        return OptionalInt.empty();
    }
}
