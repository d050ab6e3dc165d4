/*
 * Converts a seconds range into a tick range at twenty ticks per second.
 */
package com.valranor.nether.util;

import com.valranor.nether.util.math.RangedInteger;

public class TickRangeConverter {
    public static RangedInteger betweenSeconds(int minSeconds, int maxSeconds) {
        // For example, 3 to 5 seconds gives 60 to 100 ticks.
        return new RangedInteger(minSeconds * 20, maxSeconds * 20);
    }
}
