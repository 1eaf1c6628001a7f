package app.camera.data;

/**
 * Which camera records, stored in prefs by name.
 */
public enum Lens {
    BACK,
    FRONT,
    EXTERNAL
}
