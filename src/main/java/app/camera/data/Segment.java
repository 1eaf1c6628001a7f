package app.camera.data;

/**
 * Length of one recorded segment, stored in prefs as segment_seconds.
 */
public enum Segment {
    S30(30),
    S60(60),
    S120(120),
    S300(300);

    public static final Segment DEFAULT = S60;
    public static final SegmentSecondsLookup Companion = new SegmentSecondsLookup();
    public static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    /**
     * ServiceSupplier multiplies this by 1000, so S60 gives 60,000 ms.
     */
    public final int seconds;

    Segment(int seconds) {
        this.seconds = seconds;
    }

    /** The entry with the given length, or DEFAULT for any other value. */
    public static Segment fromSeconds(int seconds) {
        for (Segment segment : values()) {
            if (segment.seconds == seconds) {
                return segment;
            }
        }
        // For example, a stored 45 gives S60.
        return DEFAULT;
    }
}
