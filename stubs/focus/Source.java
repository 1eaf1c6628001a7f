// Stand-in for androidx.compose.ui.focus.FocusManager under a renamed name.
package focus;

/**
 * The focus manager of a composition.
 */
public interface Source {
}
