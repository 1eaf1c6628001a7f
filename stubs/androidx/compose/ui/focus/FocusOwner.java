// Stand-in for androidx.compose.ui.focus.FocusOwner under its real name.
package androidx.compose.ui.focus;

/**
 * The focus owner of a composition's root.
 */
public interface FocusOwner {
}
