package app.update;

/**
 * The idle update state: no check, download or install is going on, and no banner is shown.
 */
public final class Idle implements UpdateState {
    /**
     * The private constructor keeps this the only instance.
     */
    public static final Idle INSTANCE = new Idle();

    private Idle() {
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
