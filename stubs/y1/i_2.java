// Stand-in for androidx.compose.ui.unit.IntOffset (a value class boxed) under its renamed name.
package y1;

/** a: x in the high 32 bits, y in the low 32. */
public final class i_2 {
    public final long a;

    public i_2(long packed) {
        this.a = packed;
    }
}
