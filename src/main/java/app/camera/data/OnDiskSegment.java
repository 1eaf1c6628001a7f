package app.camera.data;

/**
 * A segment file as the recordings listing sees it: its size, start time and name.
 */
public final class OnDiskSegment {
    public final long size;
    /**
     * In milliseconds; StartTimeDescComparator sorts on it, newest first.
     */
    public final long startTime;
    public final String name;

    public OnDiskSegment(long size, long startTime, String name) {
        this.size = size;
        this.startTime = startTime;
        this.name = name;
    }
}
