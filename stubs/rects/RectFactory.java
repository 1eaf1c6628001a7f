// Stand-in for androidx.compose.ui.geometry.RectKt (Rect(offset, size)) under a renamed package.
package rects;

import geometry.Rect;

public final class RectFactory {
    private RectFactory() {
    }

    /** rectOf(offset, size): offset and Size both packed as two floats (high 32 bits, low 32 bits). */
    public static Rect rectOf(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new Rect(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }
}
