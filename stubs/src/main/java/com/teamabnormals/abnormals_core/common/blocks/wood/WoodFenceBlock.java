// Stand-in for the Abnormals Core mod: com.teamabnormals.abnormals_core.common.blocks.wood.WoodFenceBlock, holding only what the mod calls.
package com.teamabnormals.abnormals_core.common.blocks.wood;

public class WoodFenceBlock {
}
