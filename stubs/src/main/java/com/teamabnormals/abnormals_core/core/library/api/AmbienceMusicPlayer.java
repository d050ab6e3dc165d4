// Stand-in for the Abnormals Core mod: com.teamabnormals.abnormals_core.core.library.api.AmbienceMusicPlayer, holding only what the mod calls.
package com.teamabnormals.abnormals_core.core.library.api;

public class AmbienceMusicPlayer {
}
