// Stand-in for androidx.compose.foundation.text.TextLayoutResultProxy under its renamed name.
package q0;

/** a: the text layout result. */
public final class s0_2 {
    public final app.compose.w_2 a;

    public s0_2(app.compose.w_2 value) {
        this.a = value;
    }
}
