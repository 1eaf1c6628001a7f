// Stand-in for androidx.compose.ui.text.TextLayoutInput under its renamed name.
package m1;

/** What a text was laid out with: b the style, f the overflow (x1 TextOverflow value). */
public final class v_2 {
    public final y b;
    public final int f;

    public v_2(y style, int overflow) {
        this.b = style;
        this.f = overflow;
    }
}
