// Stand-in for Minecraft 1.15.2: net.minecraft.util.ActionResultType, holding only what the mod calls.
package net.minecraft.util;

public enum ActionResultType {
    SUCCESS,
    CONSUME,
    PASS,
    FAIL;
}
