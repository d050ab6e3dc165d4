// Stand-in for the Abnormals Core mod: com.teamabnormals.abnormals_core.common.items.AbnormalsMusicDiscItem, holding only what the mod calls.
package com.teamabnormals.abnormals_core.common.items;

public class AbnormalsMusicDiscItem {
}
