// Stand-in for androidx.compose.ui.text.TextRange under a renamed package.
package textlayout;

/**
 * A range of text, boxed: start in the high 32 bits of packedValue, end in the low 32 bits.
 */
public final class TextRange {
    /** The class's stability marker. */
    public static final int stability = 0;

    public final long packedValue;

    public TextRange(long packedValue) {
        this.packedValue = packedValue;
    }

    /** sameRange(first, second): the packed ranges are equal. */
    public static boolean sameRange(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextRange && ((TextRange) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
