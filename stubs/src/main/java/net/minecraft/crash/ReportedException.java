// Stand-in for Minecraft 1.15.2: net.minecraft.crash.ReportedException, holding only what the mod calls.
package net.minecraft.crash;

public class ReportedException {
}
