// Stand-in for androidx.compose.foundation.text.selection.TextFieldPreparedSelection under its renamed name.
package s0;

/** f: the selection being prepared, g the text being prepared; both start from the value. */
public final class G_2 {
    public final s1.s_2 a;
    public final s1.n_2 b;
    public final q0.s0_2 c;
    public final O_2 d;
    public long f;
    public m1.f_2 g;

    public G_2(s1.s_2 value, s1.n_2 offsetMapping, q0.s0_2 layoutResult, O_2 state) {
        this.a = value;
        this.b = offsetMapping;
        this.c = layoutResult;
        this.d = state;
        this.f = value.b;
        this.g = value.a_3;
    }
}
