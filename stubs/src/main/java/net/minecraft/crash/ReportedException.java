// Stand-in for Minecraft 1.15.2: net.minecraft.crash.ReportedException, holding only what the mod calls.
package net.minecraft.crash;

public class ReportedException extends RuntimeException {
    private final CrashReport crashReport;

    public ReportedException(CrashReport report) {
        super(report.toString(), report.func_71505_b());
        this.crashReport = report;
    }

    public CrashReport func_71575_a() {
        return this.crashReport;
    }
}
