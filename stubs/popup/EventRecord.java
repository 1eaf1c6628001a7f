// Stand-in for androidx.compose.ui.window.PopupPositionProvider under a renamed name.
package popup;

/**
 * Where a popup goes.
 */
public class EventRecord {
}
