// Stand-in for Minecraft 1.15.2: net.minecraft.dispenser.DefaultDispenseItemBehavior, holding only what the mod calls.
package net.minecraft.dispenser;

public class DefaultDispenseItemBehavior {
}
