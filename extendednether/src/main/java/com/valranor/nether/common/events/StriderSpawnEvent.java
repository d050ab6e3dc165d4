/*
 * Naturally spawns striders in server worlds from a world-tick handler, running one pass every
 * SPAWN_FREQUENCY start-phase ticks while the game rule allows. Each pass maps the chunks around
 * every player, caps spawning by a population limit scaled to that chunk count, then visits chunks
 * in random order, stepping randomly from a random point to find a spot whose block above holds
 * fluid in the tested tag. A spot must pass the world checks, the distance from world spawn and
 * Forge's spawn events before the strider is added. The tick counter and chunk map are instance
 * state reused across passes.
 */
package com.valranor.nether.common.events;

import com.valranor.nether.common.entity.StriderEntity;
import com.valranor.nether.core.registries.common.NetherEntities;
import com.google.common.collect.Lists;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

public class StriderSpawnEvent {
    public static final int SPAWN_FREQUENCY = 10;

    /**
     * Allowed striders per 256 mapped chunks; see the cap check in performSpawning.
     */
    private static final int maxNumberOfCreature = 10;

    /**
     * One counter per handler instance, advanced by the ticks of every server world it receives.
     */
    private int spawnTime = 0;
    /**
     * True marks an edge chunk of some player's area, false an inner chunk; only false chunks are
     * spawned in.
     */
    private HashMap<ChunkPos, Boolean> eligibleChunksForSpawning = new HashMap<>();

    public static boolean canStriderSpawnAtLocation(World world, BlockPos pos) {
        BlockPos.Mutable mutable = new BlockPos.Mutable(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        mutable.func_189536_c(Direction.UP);
        // Checks the dimension flag and the fluid one block above pos, not at pos itself.
        return world.func_201675_m().func_177495_o() && world.func_204610_c(mutable).func_206884_a(FluidTags.field_206960_b);
    }

    private int performSpawning(ServerWorld world) {
        // Pre-increment: calls 1 to 9 return 0, the tenth resets and runs a pass.
        if (++spawnTime < SPAWN_FREQUENCY) {
            return 0;
        }
        spawnTime = 0;

        eligibleChunksForSpawning.clear();
        for (PlayerEntity player : world.func_217369_A()) {
            int chunkX = MathHelper.func_76128_c(player.func_226277_ct_() / 16.0D);
            int chunkZ = MathHelper.func_76128_c(player.func_226281_cx_() / 16.0D);
            byte spawnRange = 8;
            for (int x = -spawnRange; x <= spawnRange; ++x) {
                for (int z = -spawnRange; z <= spawnRange; ++z) {
                    // Each player covers 17x17 chunks: the outer ring is an edge, the inner 15x15
                    // is not. An inner mark overwrites any edge mark, but an edge never overwrites
                    // an existing entry, so overlapping players keep chunks inner.
                    boolean isEdge = x == -spawnRange || x == spawnRange || z == -spawnRange || z == spawnRange;
                    ChunkPos chunkCoord = new ChunkPos(x + chunkX, z + chunkZ);
                    if (!isEdge) {
                        eligibleChunksForSpawning.put(chunkCoord, false);
                    } else if (!eligibleChunksForSpawning.containsKey(chunkCoord)) {
                        eligibleChunksForSpawning.put(chunkCoord, true);
                    }
                }
            }
        }

        int numberSpawned = 0;
        BlockPos worldSpawn = world.func_175694_M();
        // The count is every living strider in the world. Example: one player maps 289 chunks,
        // 10*289/256 is 11 by integer division, so the pass runs while 11 or fewer exist.
        if (getStriders(world).size() <= maxNumberOfCreature * eligibleChunksForSpawning.size() / 256) {
            ArrayList<ChunkPos> chunks = new ArrayList<>(eligibleChunksForSpawning.keySet());
            Collections.shuffle(chunks);

            GATHERING_CHUNKS:
            for (ChunkPos chunkCoord : chunks) {
                if (!eligibleChunksForSpawning.get(chunkCoord)) {
                    BlockPos spawnPoint = getRandomSpawningPointInChunk(world, chunkCoord.field_77276_a, chunkCoord.field_77275_b);
                    int x = spawnPoint.func_177958_n();
                    int y = spawnPoint.func_177956_o();
                    int z = spawnPoint.func_177952_p();
                    byte groupRadius = 6;

                    // Three walks from the same start point, each of up to four steps.
                    int groupSpawnAttempt = 3;

                    while (groupSpawnAttempt-- > 0) {
                        int X = x;
                        int Y = y;
                        int Z = z;
                        int spawnAttempt = 4;

                        while (spawnAttempt-- > 0) {
                            // Steps accumulate within one walk: each adds -5..5 to X and Z, while
                            // nextInt(1) is always 0, so Y never changes.
                            X += world.field_73012_v.nextInt(groupRadius) - world.field_73012_v.nextInt(groupRadius);
                            Y += world.field_73012_v.nextInt(1) - world.field_73012_v.nextInt(1);
                            Z += world.field_73012_v.nextInt(groupRadius) - world.field_73012_v.nextInt(groupRadius);
                            if (canStriderSpawnAtLocation(world, new BlockPos(X, Y, Z))) {
                                // The spawn position is the block's centre in X and Z and its
                                // bottom in Y.
                                float posX = (float) X + 0.5F;
                                float posY = Y;
                                float posZ = (float) Z + 0.5F;

                                if (world.func_217358_a(posX, posY, posZ, 24.0D)) {
                                    continue;
                                }

                                float spawnX = posX - (float) worldSpawn.func_177958_n();
                                float spawnY = posY - (float) worldSpawn.func_177956_o();
                                float spawnZ = posZ - (float) worldSpawn.func_177952_p();
                                // Squared distance, compared to 24*24 = 576: a point 20 blocks
                                // from spawn gives 400 and is skipped, 25 blocks gives 625 and
                                // passes.
                                float spawnDist = spawnX * spawnX + spawnY * spawnY + spawnZ * spawnZ;

                                // keep at least 24 blocks away from the world spawn point
                                if (spawnDist < 24.0F * 24.0F) {
                                    continue;
                                }

                                StriderEntity strider = new StriderEntity(NetherEntities.STRIDER.get(), world);
                                strider.func_70012_b(posX, posY, posZ, world.field_73012_v.nextFloat() * 360.0F, 0.0F);
                                Event.Result canSpawn = ForgeEventFactory.canEntitySpawn(strider, world, posX, posY, posZ, null, SpawnReason.NATURAL);
                                // ALLOW forces the spawn, DENY blocks it, and DEFAULT defers to
                                // the strider's own check.
                                if (canSpawn == Event.Result.ALLOW || (canSpawn == Event.Result.DEFAULT && strider.getCanSpawnHere())) {
                                    ++numberSpawned;
                                    world.func_217376_c(strider);

                                    // When no special-spawn handler takes over, the strider gets
                                    // the func_213386_a call with SpawnReason.NATURAL.
                                    if (!ForgeEventFactory.doSpecialSpawn(strider, world, posX, posY, posZ, null, null)) {
                                        strider.func_213386_a(world, world.func_175649_E(new BlockPos(posX, posY, posZ)), SpawnReason.NATURAL, null, null);
                                    }
                                    // At most one strider per chunk per pass; move on to the next
                                    // chunk.
                                    continue GATHERING_CHUNKS;
                                }
                            }
                        }
                    }
                }
            }
        }
        return numberSpawned;
    }

    @SuppressWarnings("deprecation")
    private BlockPos getRandomSpawningPointInChunk(World world, int chunkX, int chunkZ) {
        Chunk chunk = world.func_212866_a_(chunkX, chunkZ);
        // chunkX << 4 is the chunk's first block, so chunk 3 gives X from 48 to 63.
        int x = (chunkX << 4) + world.field_73012_v.nextInt(16);
        int z = (chunkZ << 4) + world.field_73012_v.nextInt(16);
        // Y is drawn from 0 up to, but excluding, the bound: func_72940_L() when no chunk is
        // returned, otherwise func_76625_h() + 15.
        int y = world.field_73012_v.nextInt(chunk == null ? world.func_72940_L() : chunk.func_76625_h() + 16 - 1);
        return new BlockPos(x, y, z);
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onServerTick(TickEvent.WorldTickEvent event) {
        // Runs once per tick, at the start phase only, and only for server worlds, since
        // getStriders casts to ServerWorld.
        if (event.phase == TickEvent.Phase.START) {
            if (event.world instanceof ServerWorld) {
                if (event.world.func_82736_K().func_223586_b(GameRules.field_223601_d)) {
                    this.performSpawning((ServerWorld) event.world);
                }
            }
        }
    }

    @SuppressWarnings("deprecation")
    public List<StriderEntity> getStriders(World world) {
        List<StriderEntity> list = Lists.newArrayList();
        // the server world's private entity-by-id map
        Int2ObjectMap<Entity> entById = ObfuscationReflectionHelper.getPrivateValue(ServerWorld.class, (ServerWorld) world, "field_217498_x");
        for (Entity entity : entById.values()) {
            if (entity instanceof StriderEntity) {
                // Only entities passing func_70089_S are counted toward the cap.
                if (entity.func_70089_S()) {
                    list.add((StriderEntity) entity);
                }
            }
        }
        return list;
    }
}
