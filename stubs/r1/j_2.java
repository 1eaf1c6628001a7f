// Stand-in for androidx.compose.ui.text.font.FontSynthesis (a value class boxed) under its renamed name.
package r1;

/** a: 0 none, 1 all, 2 weight, 3 style. */
public final class j_2 {
    public final int a;

    public j_2(int value) {
        this.a = value;
    }
}
