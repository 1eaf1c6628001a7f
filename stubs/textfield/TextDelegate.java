// Stand-in for androidx.compose.foundation.text.TextDelegate under a renamed package.
package textfield;

import textlayout.StyledText;

/**
 * The text a field lays out.
 */
public class TextDelegate {
    public final StyledText text;

    public TextDelegate(StyledText text) {
        this.text = text;
    }
}
