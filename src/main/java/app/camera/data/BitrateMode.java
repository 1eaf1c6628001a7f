package app.camera.data;

/**
 * Compression level (Eco, Balanced, Quality), stored in prefs as bitrate_mode.
 */
public enum BitrateMode {
    ECO,
    BALANCED,
    QUALITY;

    /**
     * BALANCED is 100% in computeBitrate; ECO is 60% and QUALITY 150%.
     */
    public static final BitrateMode DEFAULT = BALANCED;
    public static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
