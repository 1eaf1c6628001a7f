package app.update;

/**
 * A forced update check is asking the update host for the published APK.
 */
public final class Checking implements UpdateState {
    /**
     * The private constructor keeps this the only instance.
     */
    public static final Checking INSTANCE = new Checking();

    private Checking() {
    }

    @Override
    public final String toString() {
        return "Checking";
    }
}
