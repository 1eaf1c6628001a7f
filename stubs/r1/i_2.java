// Stand-in for androidx.compose.ui.text.font.FontStyle (a value class boxed) under its renamed name.
package r1;

/** a: 0 normal, 1 italic. */
public final class i_2 {
    public final int a;

    public i_2(int value) {
        this.a = value;
    }
}
