// Stand-in for the Abnormals Core mod: com.teamabnormals.abnormals_core.core.utils.RegistryHelper, holding only what the mod calls.
package com.teamabnormals.abnormals_core.core.utils;

public class RegistryHelper {
}
