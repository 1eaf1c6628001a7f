// Stand-in for androidx.compose.ui.unit.IntSize (boxed) under a renamed package.
package units;

/**
 * A size in ints: width in the high 32 bits of packedValue, height in the low 32 bits.
 */
public final class IntSize {
    public final long packedValue;

    public IntSize(long packedValue) {
        this.packedValue = packedValue;
    }
}
