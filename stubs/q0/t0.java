// Stand-in for androidx.compose.foundation.text.UndoManager under its renamed name.
package q0;

/** f: set when the next change must start a new undo entry. */
public final class t0 {
    public boolean f;
}
