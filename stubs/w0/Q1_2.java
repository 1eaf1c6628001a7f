// Stand-in for androidx.compose.material3.SegmentedButtonKt's SegmentedButtonContent under its renamed name.
package w0;

import kotlin.jvm.functions.Function2;

/** SegmentedButtonContent(icon, content): the icon, then the label, inside the button. */
public final class Q1_2 {
    private Q1_2() {
    }

    public static void d(int changed, G0.d_2 icon, Function2 content, y0.o_2 composer) {
        composer.Z(-1481543150);
        if (icon != null) {
            icon.l(composer, 0);
        }
        content.invoke(composer, 0);
        composer.t(false);
    }
}
