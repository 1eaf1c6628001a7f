// Stand-in for androidx.compose.ui.text.SpanStyle under its renamed name.
package m1;

/** The font attributes of a span: c weight, d style, e synthesis, f family (null: not set). */
public final class t_2 {
    public final r1.k_2 c;
    public final r1.i_2 d;
    public final r1.j_2 e;
    public final r1.p_2 f;
    /** the text decoration, foreground, shadow and draw style (null: not set) */
    public x1.j_2 m;
    public x1.n_2 a = x1.m_2.a;
    public Q0.D_2 n;
    public S0.e_2 p;

    public t_2(r1.k_2 fontWeight, r1.i_2 fontStyle, r1.j_2 fontSynthesis, r1.p_2 fontFamily) {
        this.c = fontWeight;
        this.d = fontStyle;
        this.e = fontSynthesis;
        this.f = fontFamily;
    }
}
