// Stand-in for androidx.compose.material3.ProgressIndicatorKt under its renamed name.
package w0;

/**
 * CircularProgressIndicator: a ProgressBar.
 */
public final class b1_2 {
    private b1_2() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) */
    public static void a(K0.o_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            y0.o_2 composer, int changed, int defaults) {
        // Colour and stroke arguments are ignored, unlike Material3.
        composer.emit(-1209412864, e1.k_2.PROGRESS, node -> node.modifier = modifier, null);
    }
}
