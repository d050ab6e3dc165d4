// Stand-in for Minecraft 1.15.2: net.minecraft.crash.CrashReport, holding only what the mod calls.
package net.minecraft.crash;

import java.util.ArrayList;
import java.util.List;

public class CrashReport {
    private final String description;
    private final Throwable cause;
    private final List<CrashReportCategory> crashReportSections = new ArrayList<>();

    public CrashReport(String descriptionIn, Throwable causeThrowable) {
        this.description = descriptionIn;
        this.cause = causeThrowable;
    }

    public static CrashReport func_85055_a(Throwable causeIn, String descriptionIn) {
        return new CrashReport(descriptionIn, causeIn);
    }

    public CrashReportCategory func_85058_a(String name) {
        CrashReportCategory category = new CrashReportCategory(name);
        this.crashReportSections.add(category);
        return category;
    }

    public Throwable func_71505_b() {
        return this.cause;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(this.description);
        for (CrashReportCategory category : this.crashReportSections) {
            sb.append('\n').append(category);
        }
        return sb.toString();
    }
}
