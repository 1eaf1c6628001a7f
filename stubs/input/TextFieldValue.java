// Stand-in for androidx.compose.ui.text.input.TextFieldValue under a renamed package.
package input;

import textlayout.TextRange;

/**
 * A field's text, its selection (packed TextRange) and its composition (null when none).
 */
public final class TextFieldValue {
    public final String text;
    public final long selection;
    public final TextRange composition;

    public TextFieldValue(String text, long selection, TextRange composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}
