// Stand-in for androidx.compose.ui.focus.FocusOwnerImpl under its real name.
package androidx.compose.ui.focus;

/**
 * The focus owner, holding its transaction manager.
 */
public class FocusOwnerImpl implements FocusOwner {
    private final FocusTransactionManager focusTransactionManager = new FocusTransactionManager();

    public FocusOwnerImpl() {
    }

    public final FocusTransactionManager getFocusTransactionManager() {
        return focusTransactionManager;
    }
}
