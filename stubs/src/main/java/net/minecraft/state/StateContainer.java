// Stand-in for Minecraft 1.15.2: net.minecraft.state.StateContainer, holding only what the mod calls.
package net.minecraft.state;

public class StateContainer {
    public static class Builder {
    }
}
