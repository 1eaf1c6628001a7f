package app.camera;

/**
 * One segment file on disk: its name, its size in bytes and the start time its name holds.
 */
public class SegFile {
    public final String name;
    public final long bytes;
    /**
     * Milliseconds read from the seg_<startMs>.mp4 name.
     */
    public final long startMs;

    public SegFile(String name, long bytes, long startMs) {
        this.name = name;
        this.bytes = bytes;
        this.startMs = startMs;
    }
}
