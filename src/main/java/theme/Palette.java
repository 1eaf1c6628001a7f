package theme;

/**
 * The app's own colours, packed as Compose colours.
 */
public final class Palette {
    /** Accent: the online dot, the connected label and the active record button. */
    public static final long accent = Q0.A_2.b(4279286145L);

    /**
     * Never instantiated; the class only holds colour constants.
     */
    private Palette() {
    }
}
