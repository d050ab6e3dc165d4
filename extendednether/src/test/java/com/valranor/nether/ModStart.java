package com.valranor.nether;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collections;

import com.valranor.nether.core.NetherProject;

import net.minecraftforge.fml.HostStart;

/**
 * Starts the mod once per test run through the stand-in host, as Forge would.
 */
public final class ModStart {
    private ModStart() {
    }

    public static void start() {
        try {
            // The checked exception is wrapped so that start() needs no throws clause in its
            // callers.
            HostStart.start(NetherProject.class.getName());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // Failures the host collected without throwing still stop the run here.
        assertEquals(Collections.emptyList(), HostStart.FAILURES);
    }
}
