// Stand-in for androidx.compose.ui.text.font.TypefaceResult.Immutable under its renamed name.
package r1;

/** A resolved typeface that never changes; X is the typeface. */
public final class r_2 implements androidx.compose.runtime.State<Object> {
    public final Object X;

    public r_2(Object value) {
        this.X = value;
    }

    @Override
    public Object getValue() {
        return X;
    }
}
