// Stand-in for androidx.compose.ui.focus.FocusManager (moveFocus) under a renamed name.
package focus;

/**
 * moveFocus(direction): true when focus moved (directions 3 left, 4 right, 5 up, 6 down).
 */
public interface Target extends Source {
    boolean moveFocus(int direction);
}
