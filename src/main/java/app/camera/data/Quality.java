package app.camera.data;

/**
 * Video quality, stored in prefs by name.
 */
public enum Quality {
    SD,
    HD,
    FHD;

    public static final m4.a_2 $ENTRIES = new m4.a_2(values());

    /** The entry with exactly this name, or HD for null or any other name. */
    public static Quality fromName(String name) {
        for (Quality quality : values()) {
            if (quality.name().equals(name)) {
                return quality;
            }
        }
        return HD;
    }
}
