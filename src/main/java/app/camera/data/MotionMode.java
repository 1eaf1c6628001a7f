package app.camera.data;

/**
 * Whether every segment is kept (OFF) or only segments with motion (MOTION_ONLY).
 */
public enum MotionMode {
    OFF,
    MOTION_ONLY;

    public static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    /** The entry with exactly this name, or OFF for null or any other name. */
    public static MotionMode fromName(String name) {
        for (MotionMode mode : values()) {
            // Case-sensitive: "motion_only" yields OFF, so every segment is kept.
            if (mode.name().equals(name)) {
                return mode;
            }
        }
        return OFF;
    }
}
