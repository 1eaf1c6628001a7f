// Stand-in for androidx.compose.ui.input.key.KeyEventType (equals) under a renamed name.
package screens;

/**
 * matches(type, other): the two key event types are the same.
 */
public final class BridgePairingScreen {
    private BridgePairingScreen() {
    }

    public static boolean matches(int type, int other) {
        return type == other;
    }
}
