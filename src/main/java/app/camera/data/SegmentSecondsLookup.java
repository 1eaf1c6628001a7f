package app.camera.data;

/**
 * Segment's companion: the segment length for a stored number of seconds.
 */
public final class SegmentSecondsLookup {
    SegmentSecondsLookup() {
    }

    /** The entry with the given length, or Segment.DEFAULT for any other value. */
    public static Segment fromSeconds(int seconds) {
        // Same rule as Segment.fromSeconds: a stored 45 gives S60.
        return Segment.fromSeconds(seconds);
    }
}
