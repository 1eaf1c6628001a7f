// Stand-in for androidx.compose.ui.text.input.TextFieldValue under its renamed name.
package s1;

/** a_3 the text, b the packed selection (m1.x_2). */
public final class s_2 {
    public final m1.f_2 a_3;
    public final long b;

    public s_2(m1.f_2 text, long selection) {
        this.a_3 = text;
        // Unlike Compose, selection isn't clamped to the text length.
        this.b = selection;
    }

    /** a: copy$default(value, text, selection, mask); mask bit 1 keeps the text, bit 2 the selection. */
    public static s_2 a(s_2 value, m1.f_2 text, long selection, int mask) {
        return new s_2((mask & 1) != 0 ? value.a_3 : text, (mask & 2) != 0 ? value.b : selection);
    }
}
