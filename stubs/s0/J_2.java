// Stand-in for androidx.compose.foundation.text.selection.TextFieldSelectionManager under its renamed name.
package s0;

/**
 * The selection state of a text field; carried only (plain EditTexts keep their own selection).
 */
public class J_2 {
    public J_2() {
    }
}
