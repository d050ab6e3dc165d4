/*
 * A client-side mixin that replaces the distance returned by a GameRenderer method with a value
 * blended over the biomes in a square around the player. Where a biome implements IBiomeFog, that
 * biome's own distance is used.
 */
package com.valranor.nether.mixin.client;

import com.valranor.nether.common.biome.IBiomeFog;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(GameRenderer.class)
public abstract class GameRendererMixin {

    @Shadow @Final private Minecraft field_78531_r;

    // Blends the far plane distance over the biomes around the player
    @Inject(method = "func_205001_m", at = @At("RETURN"), cancellable = true)
    private void farPlaneDistance(CallbackInfoReturnable<Float> info) {
        ClientWorld world = this.field_78531_r.field_71441_e;
        BlockPos pos = this.field_78531_r.field_71439_g.func_180425_c();
        // This is the radius in blocks: the square spans 2*8+1 = 17 columns each way, giving 289
        // samples in all.
        int transitionalFog = 8;
        float originalFogStrength = info.getReturnValueF();

        // It is squared once because every sample whose biome is not an IBiomeFog adds this same
        // value.
        float defaultFogStrengthSquared = originalFogStrength;
        defaultFogStrengthSquared *= originalFogStrength;

        int posX = pos.func_177958_n();
        int posZ = pos.func_177952_p();

        boolean modded = false;
        float totalFogStrength = 0.0F;

        // One mutable position is reused for every sample, so no new BlockPos is created per biome
        // lookup.
        BlockPos.Mutable mutable = new BlockPos.Mutable();
        for (int x = posX - transitionalFog; x <= posX + transitionalFog; x++) {
            mutable.func_223471_o(x);
            for (int z = posZ - transitionalFog; z <= posZ + transitionalFog; z++) {
                mutable.func_223472_q(z);
                Biome biome = world.func_226691_t_(mutable);

                if (biome instanceof IBiomeFog) {
                    modded = true;
                    float fogStrength = ((IBiomeFog) biome).fogDistance(x, z, originalFogStrength);
                    // The squares are summed so the result is a root mean square. For example, a
                    // vanilla value of 64 with 100 of 289 samples at 32 gives sqrt((189*4096 +
                    // 100*1024)/289) ≈ 55.07.
                    totalFogStrength += fogStrength * fogStrength;
                } else {
                    totalFogStrength += defaultFogStrengthSquared;
                }
            }

            // Once any sample implements IBiomeFog, the root mean square over all samples replaces
            // the return value (the last column's value stands). Otherwise the vanilla value is kept.
            if (modded) {
                float sampleCount = (2 * transitionalFog + 1) * (2 * transitionalFog + 1);
                info.setReturnValue((float) Math.sqrt(totalFogStrength / sampleCount));
            } else {
                info.setReturnValue(info.getReturnValueF());
            }
        }
    }
}
