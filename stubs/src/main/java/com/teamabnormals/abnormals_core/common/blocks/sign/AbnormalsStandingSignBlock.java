// Stand-in for the Abnormals Core mod: com.teamabnormals.abnormals_core.common.blocks.sign.AbnormalsStandingSignBlock, holding only what the mod calls.
package com.teamabnormals.abnormals_core.common.blocks.sign;

public class AbnormalsStandingSignBlock {
}
