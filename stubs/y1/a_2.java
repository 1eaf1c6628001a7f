// Stand-in for androidx.compose.ui.unit.Constraints (a value class boxed) under its renamed name.
package y1;

/** Constraints boxed: a is the packed value. */
public final class a_2 {
    public final long a;

    public a_2(long value) {
        this.a = value;
    }
}
