// Stand-in for androidx.compose.ui.unit.Velocity (a boxed packed value) under a renamed name.
package values;

/**
 * A value packed into one long.
 */
public final class InlineLong {
    /** The packed zero value. */
    public static final long Zero = 0L;

    public final long packed;

    public InlineLong(long packed) {
        this.packed = packed;
    }
}
