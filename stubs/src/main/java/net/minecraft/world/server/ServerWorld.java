// Stand-in for Minecraft 1.15.2: net.minecraft.world.server.ServerWorld, holding only what the mod calls.
package net.minecraft.world.server;

import it.unimi.dsi.fastutil.ints.Int2ObjectLinkedOpenHashMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.profiler.IProfiler;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.storage.WorldInfo;

public class ServerWorld extends World {
    private final Int2ObjectMap<Entity> field_217498_x = new Int2ObjectLinkedOpenHashMap<>();
    private final ServerChunkProvider chunkProvider = new ServerChunkProvider(this);
    public BlockPos spawnPoint = new BlockPos(0, 0, 0);

    public ServerWorld() {
        this(new WorldInfo(0L), DimensionType.field_223228_b_);
    }

    public ServerWorld(WorldInfo info, DimensionType dimType) {
        super(info, dimType, null, new IProfiler() { }, false);
    }

    @Override
    public boolean func_217376_c(Entity entity) {
        // Keyed by map size, not by entity id as in Minecraft.
        field_217498_x.put(field_217498_x.size(), entity);
        return super.func_217376_c(entity);
    }

    public ServerChunkProvider func_72863_F() {
        return chunkProvider;
    }

    public List<ServerPlayerEntity> func_217369_A() {
        List<ServerPlayerEntity> list = new ArrayList<>();
        for (Entity e : entities) {
            if (!e.field_70128_L && e instanceof ServerPlayerEntity) {
                list.add((ServerPlayerEntity) e);
            }
        }
        return list;
    }

    /**
     * Returns the field above, not the world info's spawn.
     */
    public BlockPos func_175694_M() {
        return spawnPoint;
    }

    public DifficultyInstance func_175649_E(BlockPos pos) {
        // Uses the difficulty alone and ignores pos, unlike Minecraft's local difficulty.
        return new DifficultyInstance(difficulty);
    }
}
