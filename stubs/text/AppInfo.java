// Stand-in for androidx.compose.foundation.text.HandleState under a renamed name.
package text;

/**
 * Which handle a text field shows.
 */
public enum AppInfo {
    None,
    Selection,
    Cursor
}
