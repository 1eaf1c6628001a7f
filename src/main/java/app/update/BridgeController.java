package app.update;

/**
 * The idle update state: no check, download or install is going on, and no banner is shown.
 */
public final class BridgeController implements UpdateState {
    public static final BridgeController INSTANCE = new BridgeController();

    private BridgeController() {
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
