package app.camera.data;

/**
 * Video quality, stored in prefs by name.
 */
public enum Quality {
    SD,
    HD,
    FHD;

    public static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    /** The entry with exactly this name, or HD for null or any other name. */
    public static Quality fromName(String name) {
        for (Quality quality : values()) {
            // Case-sensitive: a renamed constant would make stored values read as HD.
            if (quality.name().equals(name)) {
                return quality;
            }
        }
        return HD;
    }
}
