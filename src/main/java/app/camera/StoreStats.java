package app.camera;

/**
 * One segment file on disk: its size in bytes, the start time its name holds and its name (the
 * same facts as SegFile, in this order).
 */
public final class StoreStats {
    public final long bytes;
    public final long startMs;
    public final String name;

    public StoreStats(long bytes, long startMs, String name) {
        this.bytes = bytes;
        this.startMs = startMs;
        this.name = name;
    }
}
