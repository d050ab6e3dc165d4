// Stand-in for the Abnormals Core mod: com.teamabnormals.abnormals_core.core.utils.ItemStackUtils, holding only what the mod calls.
package com.teamabnormals.abnormals_core.core.utils;

public class ItemStackUtils {
}
