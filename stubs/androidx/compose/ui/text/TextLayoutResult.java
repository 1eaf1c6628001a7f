// Stand-in for androidx.compose.ui.text.TextLayoutResult under its real name.
package androidx.compose.ui.text;

import android.text.Layout;

import androidx.compose.ui.text.style.ResolvedTextDirection;

/**
 * A laid-out text: lines and directions hand on to the Android text layout it wraps.
 */
public final class TextLayoutResult {
    private final TextLayoutInput layoutInput;
    private final Layout layout;

    public TextLayoutResult(TextLayoutInput layoutInput, Layout layout) {
        this.layoutInput = layoutInput;
        this.layout = layout;
    }

    public TextLayoutInput getLayoutInput() {
        return layoutInput;
    }

    public int getLineForOffset(int offset) {
        return layout.getLineForOffset(offset);
    }

    /** The direction of the bidi run at offset. */
    public ResolvedTextDirection getBidiRunDirection(int offset) {
        return layout.isRtlCharAt(offset) ? ResolvedTextDirection.Rtl : ResolvedTextDirection.Ltr;
    }

    /** The direction of the paragraph holding offset. */
    public ResolvedTextDirection getParagraphDirection(int offset) {
        int line = layout.getLineForOffset(offset);
        return layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT ? ResolvedTextDirection.Rtl
                : ResolvedTextDirection.Ltr;
    }
}
