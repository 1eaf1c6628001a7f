package app.camera;

/**
 * A SegFile built with its facts in the order size, start time, name.
 */
public final class StoreStats extends SegFile {
    public StoreStats(long bytes, long startMs, String name) {
        // Both longs, so swapping bytes and startMs would compile without error.
        super(name, bytes, startMs);
    }
}
