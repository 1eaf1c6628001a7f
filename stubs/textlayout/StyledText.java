// Stand-in for androidx.compose.ui.text.AnnotatedString under a renamed package.
package textlayout;

/**
 * A text with styles; only the plain text is kept.
 */
public class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }
}
