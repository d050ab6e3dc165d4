/*
 * Replaces the parent nether dimension's chunk generator so that its biomes come from
 * NetherBiomeProvider. On the client, it also replaces the fog colour with a blend of fog colours
 * sampled from the biomes around the player. The generator method fills a fresh settings object
 * from the same generator type it then creates, passing it the world and a biome provider built
 * from the world's stored settings. The fog method reads only client-side state, namely the
 * current client world and player.
 */
package com.valranor.nether.common.world.dimension.dimension;

import com.valranor.nether.common.biome.IBiomeFog;
import com.valranor.nether.common.world.dimension.biome.NetherBiomeProvider;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.OverworldBiomeProviderSettings;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.dimension.NetherDimension;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.ChunkGeneratorType;
import net.minecraft.world.gen.NetherGenSettings;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class NetherDimensionOverride extends NetherDimension {
    /**
     * Fog returned when no sampled column holds an IBiomeFog biome; it replaces the parent's
     * colour rather than being blended with it.
     */
    private static final Vec3d DEFAULT_FOG = new Vec3d(0.2F, 0.03F, 0.03F);

    public NetherDimensionOverride(World worldIn, DimensionType typeIn) {
        super(worldIn, typeIn);
    }

    @Override
    public ChunkGenerator<?> func_186060_c() {
        NetherGenSettings nethergensettings = ChunkGeneratorType.field_206912_c.func_205483_a();
        nethergensettings.func_214969_a(Blocks.field_150424_aL.func_176223_P());
        nethergensettings.func_214970_b(Blocks.field_150353_l.func_176223_P());
        OverworldBiomeProviderSettings biomeprovidersettings = new OverworldBiomeProviderSettings(this.field_76579_a.func_72912_H());
        return ChunkGeneratorType.field_206912_c.create(this.field_76579_a, new NetherBiomeProvider(biomeprovidersettings), nethergensettings);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public Vec3d func_76562_b(float celestialAngle, float partialTicks) {
        Minecraft mc = Minecraft.func_71410_x();

        ClientWorld clientWorld = mc.field_71441_e;
        assert clientWorld != null;

        // The parent's colour is passed unsquared to the IBiomeFog callbacks and squared below as
        // the contribution of each column whose biome has no fog of its own.
        Vec3d originalFogColor = super.func_76562_b(celestialAngle, partialTicks);

        double defaultRColor = originalFogColor.func_82615_a();
        defaultRColor *= defaultRColor;
        double defaultGColor = originalFogColor.func_82617_b();
        defaultGColor *= defaultGColor;
        double defaultBColor = originalFogColor.func_82616_c();
        defaultBColor *= defaultBColor;

        assert mc.field_71439_g != null;
        BlockPos pos = mc.field_71439_g.func_180425_c();
        int x = pos.func_177958_n();
        int z = pos.func_177952_p();

        boolean modified = false;

        float totalR = 0.0f;
        float totalG = 0.0f;
        float totalB = 0.0f;

        // Only X and Z change per cell; Y stays at the constructor's 0, so every biome lookup
        // happens at one fixed height.
        BlockPos.Mutable mutablepos = new BlockPos.Mutable();
        // Samples a 17 by 17 grid reaching 8 columns each way from the player's column, 289 cells
        // in all.
        for (int posX = x - 8; posX <= x + 8; posX++) {
            mutablepos.func_223471_o(posX);
            for (int posZ = z - 8; posZ <= z + 8; posZ++) {
                mutablepos.func_223472_q(posZ);

                Biome biome = clientWorld.func_226691_t_(mutablepos);

                // Both branches add to the totals for every cell, so the divisor below always
                // equals the cell count.
                if (biome instanceof IBiomeFog) {
                    modified = true;
                    Vec3d biomeFogColor = ((IBiomeFog) biome).getBiomeFogColor(posX, posZ, originalFogColor);

                    double r = biomeFogColor.func_82615_a();
                    double g = biomeFogColor.func_82617_b();
                    double b = biomeFogColor.func_82616_c();

                    // Colours are summed as squares; the compound assignment narrows each running
                    // sum back to float.
                    totalR += r * r;
                    totalG += g * g;
                    totalB += b * b;
                } else {
                    totalR += defaultRColor;
                    totalG += defaultGColor;
                    totalB += defaultBColor;
                }
            }
        }
        if (modified) {
            // square root of the mean of the squared colors gives the averaged value
            double divisor = 17 * 17; // side length squared
            // Example for one channel: one IBiomeFog cell at 1.0 and 288 cells at 0 give
            // sqrt(1/289) = 1/17, about 0.059, while all cells at 0.5 give sqrt(289 * 0.25 / 289)
            // = 0.5.
            return new Vec3d(Math.sqrt(totalR / divisor), Math.sqrt(totalG / divisor), Math.sqrt(totalB / divisor));
        } else {
            return DEFAULT_FOG;
        }
    }
}
