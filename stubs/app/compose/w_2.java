// Stand-in for androidx.compose.ui.text.TextLayoutResult under its renamed name.
package app.compose;

/** a_3 the layout input, b the paragraphs, c the packed size (width high, height low). */
public final class w_2 {
    public final m1.v_2 a_3;
    public final m1.j_2 b;
    public final long c;

    public w_2(m1.v_2 layoutInput, m1.j_2 paragraphs, long size) {
        this.a_3 = layoutInput;
        this.b = paragraphs;
        this.c = size;
    }
}
