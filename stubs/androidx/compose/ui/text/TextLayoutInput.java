// Stand-in for androidx.compose.ui.text.TextLayoutInput under its real name.
package androidx.compose.ui.text;

/**
 * What a text layout was made from: its text.
 */
public final class TextLayoutInput {
    private final AnnotatedString text;

    public TextLayoutInput(AnnotatedString text) {
        this.text = text;
    }

    public AnnotatedString getText() {
        return text;
    }
}
