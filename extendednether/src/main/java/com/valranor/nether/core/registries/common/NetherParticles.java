/*
 * Declares eight particle types in the "extendednether" namespace through a deferred register, and
 * keeps a handle to each in a static constant. On the mod event bus, a nested subscriber listens
 * at lowest priority for the particle factory registration event. It pairs each type with its
 * client factory through minecraft.field_71452_i.func_215234_a. Before each pairing it reads the
 * handle's private value field by reflection. Any handle that has not been filled is skipped, so
 * get() is never called on it.
 */
package com.valranor.nether.core.registries.common;

import com.valranor.nether.client.particles.AshParticle;
import com.valranor.nether.client.particles.DrippingParticle;
import com.valranor.nether.client.particles.SporeParticle;
import com.valranor.nether.client.particles.WhiteAshParticle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.FlameParticle;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@SuppressWarnings("unused")
public class NetherParticles {
    /**
     * Entries are only queued here, and each constant below stays an empty handle until this
     * register runs its registration.
     */
    public static final DeferredRegister<ParticleType<?>> PARTICLES = new DeferredRegister<>(ForgeRegistries.PARTICLE_TYPES, "extendednether");

    /**
     * All eight types pass false as alwaysShow.
     */
    public static final RegistryObject<BasicParticleType> SOUL_FIRE_FLAME = createBasicParticleType(false, "soul_fire_flame");
    public static final RegistryObject<BasicParticleType> DRIPPING_OBSIDIAN_TEAR = createBasicParticleType(false, "dripping_obsidian_tear");
    public static final RegistryObject<BasicParticleType> FALLING_OBSIDIAN_TEAR = createBasicParticleType(false, "falling_obsidian_tear");
    public static final RegistryObject<BasicParticleType> LANDING_OBSIDIAN_TEAR = createBasicParticleType(false, "landing_obsidian_tear");

    public static final RegistryObject<BasicParticleType> ASH = createBasicParticleType(false, "ash");
    public static final RegistryObject<BasicParticleType> CRIMSON_SPORE = createBasicParticleType(false, "crimson_spore");
    public static final RegistryObject<BasicParticleType> WARPED_SPORE = createBasicParticleType(false, "warped_spore");
    public static final RegistryObject<BasicParticleType> WHITE_ASH = createBasicParticleType(false, "white_ash");

    /**
     * The lambda defers the BasicParticleType constructor until the register invokes the supplier,
     * and name becomes the registry path, so "ash" becomes extendednether:ash.
     */
    private static RegistryObject<BasicParticleType> createBasicParticleType(boolean alwaysShow, String name) {
        return PARTICLES.register(name, () -> new BasicParticleType(alwaysShow));
    }

    @Mod.EventBusSubscriber(modid = "extendednether", bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class RegisterParticleFactories {
        /**
         * LOWEST priority puts this listener after any higher-priority listeners for the same
         * event.
         */
        @SubscribeEvent(priority = EventPriority.LOWEST)
        public static void registerParticleTypes(ParticleFactoryRegisterEvent event) {
            // The one client object fetched here serves all eight factory registrations below.
            Minecraft minecraft = Minecraft.func_71410_x();

            // Each guard stands alone, so an unfilled handle skips only its own factory and the
            // rest still register.
            if (checkForNonNullWithReflection(SOUL_FIRE_FLAME)) {
                // The soul fire flame reuses the stock FlameParticle factory and needs no particle
                // class of its own.
                minecraft.field_71452_i.func_215234_a(SOUL_FIRE_FLAME.get(), FlameParticle.Factory::new);
            }

            if (checkForNonNullWithReflection(DRIPPING_OBSIDIAN_TEAR)) {
                // The dripping, falling and landing stages of the obsidian tear each take a
                // separate factory from DrippingParticle.
                minecraft.field_71452_i.func_215234_a(DRIPPING_OBSIDIAN_TEAR.get(), DrippingParticle.DrippingObsidianTearFactory::new);
            }

            if (checkForNonNullWithReflection(FALLING_OBSIDIAN_TEAR)) {
                minecraft.field_71452_i.func_215234_a(FALLING_OBSIDIAN_TEAR.get(), DrippingParticle.FallingObsidianTearFactory::new);
            }

            if (checkForNonNullWithReflection(LANDING_OBSIDIAN_TEAR)) {
                minecraft.field_71452_i.func_215234_a(LANDING_OBSIDIAN_TEAR.get(), DrippingParticle.LandingObsidianTearFactory::new);
            }

            if (checkForNonNullWithReflection(ASH)) {
                minecraft.field_71452_i.func_215234_a(ASH.get(), AshParticle.Factory::new);
            }

            if (checkForNonNullWithReflection(CRIMSON_SPORE)) {
                // The crimson and warped spores share SporeParticle, but each stage has its own
                // factory.
                minecraft.field_71452_i.func_215234_a(CRIMSON_SPORE.get(), SporeParticle.CrimsonSporeFactory::new);
            }

            if (checkForNonNullWithReflection(WARPED_SPORE)) {
                minecraft.field_71452_i.func_215234_a(WARPED_SPORE.get(), SporeParticle.WarpedSporeFactory::new);
            }

            if (checkForNonNullWithReflection(WHITE_ASH)) {
                minecraft.field_71452_i.func_215234_a(WHITE_ASH.get(), WhiteAshParticle.Factory::new);
            }
        }
    }

    /**
     * Reads RegistryObject's private field "value" without going through get(), and returns true
     * only when that field holds a non-null value.
     */
    private static boolean checkForNonNullWithReflection(RegistryObject<BasicParticleType> registryObject) {
        return ObfuscationReflectionHelper.getPrivateValue(RegistryObject.class, registryObject, "value") != null;
    }
}
