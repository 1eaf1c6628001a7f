package app.camera.data;

/**
 * Compression level (Eco, Balanced, Quality), stored in prefs as bitrate_mode.
 */
public enum BitrateMode {
    ECO,
    BALANCED,
    QUALITY;

    public static final BitrateMode DEFAULT = BALANCED;
    public static final m4.a_2 $ENTRIES = new m4.a_2(values());
}
