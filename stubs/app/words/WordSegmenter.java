// Stand-in for androidx.compose.ui.text.android.selection.WordBoundary under a renamed name.
package app.words;

import java.util.Locale;

/**
 * Finds word boundaries in a text for a locale.
 */
public final class WordSegmenter {
    public final Locale locale;
    public final CharSequence text;

    public WordSegmenter(Locale locale, CharSequence text) {
        this.locale = locale;
        this.text = text;
    }
}
