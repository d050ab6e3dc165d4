package com.valranor.nether.common.entity.ai.brain;

/**
 * A value held by a NetherBrain, with the number of ticks it has left. Values created without an
 * expiry never run out.
 */
public class Memory<T> {
    private final T value;
    private long expiry;

    public Memory(T value, long expiry) {
        this.value = value;
        this.expiry = expiry;
    }

    public static <T> Memory<T> create(T value) {
        // Long.MAX_VALUE marks an untimed memory, which tick leaves alone, so it never expires.
        return new Memory<>(value, Long.MAX_VALUE);
    }

    /**
     * Remembered for the given number of ticks: 200 is still held after 199 calls to tick and is
     * gone after the 200th.
     */
    public static <T> Memory<T> create(T value, long expiry) {
        return new Memory<>(value, expiry);
    }

    public void tick() {
        if (this.isTimed()) {
            --this.expiry;
        }
    }

    public T getValue() {
        return this.value;
    }

    public boolean isExpired() {
        // Expiry 0 or below counts as expired, so a memory created with 0 is gone on the first
        // brain tick.
        return this.expiry <= 0L;
    }

    public boolean isTimed() {
        return this.expiry != Long.MAX_VALUE;
    }
}
