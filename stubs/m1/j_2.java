// Stand-in for androidx.compose.ui.text.MultiParagraph under its renamed name.
package m1;

import java.util.ArrayList;
import java.util.List;

/**
 * Laid-out paragraphs: a the intrinsics (its Y is the annotated string), c whether lines were cut,
 * d width, e height, h_2 the paragraph infos. a and b paint (colour or brush); the stand-in
 * composer draws nothing, so they leave the canvas as it is.
 */
public final class j_2 {
    public final B.c_2 a;
    public boolean c;
    public float d;
    public float e;
    public final List<Object> h_2 = new ArrayList<>();

    public j_2(B.c_2 intrinsics) {
        this.a = intrinsics;
    }

    /** paint(canvas, color, shadow, decoration, drawStyle) */
    public static void a(j_2 paragraphs, Q0.o_2 canvas, long color, Q0.D_2 shadow, x1.j_2 decoration,
            S0.e_2 drawStyle) {
    }

    /** paint(canvas, brush, alpha, shadow, decoration, drawStyle) */
    public static void b(j_2 paragraphs, Q0.o_2 canvas, Q0.m_2 brush, float alpha, Q0.D_2 shadow,
            x1.j_2 decoration, S0.e_2 drawStyle) {
    }
}
