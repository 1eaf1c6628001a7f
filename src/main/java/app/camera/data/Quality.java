package app.camera.data;

/**
 * Video quality, stored in prefs by name.
 */
public enum Quality {
    SD,
    HD,
    FHD;

    public static final m4.a_2 $ENTRIES = new m4.a_2(values());
}
