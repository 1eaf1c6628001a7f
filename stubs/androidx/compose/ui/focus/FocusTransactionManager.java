// Stand-in for androidx.compose.ui.focus.FocusTransactionManager under its real name.
package androidx.compose.ui.focus;

/**
 * Groups focus changes into transactions; nothing here takes focus, so it only exists.
 */
public final class FocusTransactionManager {
    public FocusTransactionManager() {
    }
}
