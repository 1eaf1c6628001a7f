package app.camera.data;

/**
 * Which camera records, stored in prefs by name.
 */
public enum Lens {
    BACK,
    FRONT,
    EXTERNAL;

    /** The entry with exactly this name, or BACK for null or any other name. */
    public static Lens fromName(String name) {
        for (Lens lens : values()) {
            // Case-sensitive: "front" does not match FRONT and yields BACK.
            if (lens.name().equals(name)) {
                return lens;
            }
        }
        return BACK;
    }
}
