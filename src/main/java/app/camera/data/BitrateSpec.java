package app.camera.data;

/**
 * Recording frame rate, stored in prefs as fps.
 */
public enum BitrateSpec {
    FPS_15(15),
    FPS_24(24),
    FPS_30(30);

    public static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public final int fps;

    BitrateSpec(int fps) {
        this.fps = fps;
    }

    /** The entry with this frame rate, or FPS_30 for any other value. */
    public static BitrateSpec fromFps(int fps) {
        for (BitrateSpec spec : values()) {
            if (spec.fps == fps) {
                return spec;
            }
        }
        // Stored rates not in the list, such as 25 or 60, read as 30 fps instead of failing.
        return FPS_30;
    }
}
