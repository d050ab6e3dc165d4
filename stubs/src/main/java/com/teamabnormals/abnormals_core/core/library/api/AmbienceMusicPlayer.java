// Stand-in for the Abnormals Core mod: com.teamabnormals.abnormals_core.core.library.api.AmbienceMusicPlayer, holding only what the mod calls.
package com.teamabnormals.abnormals_core.core.library.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;

public class AmbienceMusicPlayer {
    private static final List<BiomeAmbientSoundPlayer> PLAYERS = Collections.synchronizedList(new ArrayList<>());

    public static void registerBiomeAmbientSoundPlayer(List<Supplier<Biome>> biomes, Supplier<SoundEvent> loopSound, Supplier<SoundEvent> additionsSound, Supplier<SoundEvent> moodSound) {
        PLAYERS.add(new BiomeAmbientSoundPlayer(biomes, loopSound, additionsSound, moodSound));
    }

    public static List<BiomeAmbientSoundPlayer> getPlayers() {
        return Collections.unmodifiableList(PLAYERS);
    }

    public static class BiomeAmbientSoundPlayer {
        public final List<Supplier<Biome>> biomes;
        public final Supplier<SoundEvent> loopSound;
        public final Supplier<SoundEvent> additionsSound;
        public final Supplier<SoundEvent> moodSound;

        BiomeAmbientSoundPlayer(List<Supplier<Biome>> biomes, Supplier<SoundEvent> loopSound, Supplier<SoundEvent> additionsSound, Supplier<SoundEvent> moodSound) {
            this.biomes = biomes;
            this.loopSound = loopSound;
            this.additionsSound = additionsSound;
            this.moodSound = moodSound;
        }
    }
}
