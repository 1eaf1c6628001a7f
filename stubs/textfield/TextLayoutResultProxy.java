// Stand-in for androidx.compose.foundation.text.TextLayoutResultProxy under a renamed package.
package textfield;

import textlayout.TextLayout;

/**
 * A field's text layout and the offset of its inner text area (packed Offset).
 */
public class TextLayoutResultProxy {
    public final TextLayout layout;
    private final long innerOffset;

    public TextLayoutResultProxy(TextLayout layout, long innerOffset) {
        this.layout = layout;
        this.innerOffset = innerOffset;
    }

    /** toInnerPosition(position): the packed offset moved into the inner text area. */
    public long toInnerPosition(long position) {
        float x = Float.intBitsToFloat((int) (position >> 32)) - Float.intBitsToFloat((int) (innerOffset >> 32));
        float y = Float.intBitsToFloat((int) position) - Float.intBitsToFloat((int) innerOffset);
        return offsets.OffsetPacking.offsetOf(x, y);
    }
}
