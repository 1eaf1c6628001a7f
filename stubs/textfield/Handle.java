// Stand-in for androidx.compose.foundation.text.Handle under a renamed package.
package textfield;

/**
 * The selection handle being dragged.
 */
public enum Handle {
    Cursor,
    SelectionStart,
    SelectionEnd
}
