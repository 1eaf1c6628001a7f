// Stand-in for androidx.compose.ui.state.ToggleableState under its real name.
package androidx.compose.ui.state;

/**
 * On, off or indeterminate.
 */
public enum ToggleableState {
    On,
    Off,
    Indeterminate
}
