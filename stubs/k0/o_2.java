// Stand-in for androidx.compose.foundation.layout.BoxKt under its renamed name.
package k0;

/**
 * Box: its measure policy makes a node a FrameLayout; a(modifier) emits an empty box.
 */
public final class o_2 {
    private o_2() {
    }

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static c1.MeasurePolicy c(K0.g_2 alignment, boolean propagateMinConstraints, y0.o_2 composer) {
        // Alignment and propagateMinConstraints are ignored here, unlike Compose.
        return new c1.MeasurePolicy(e1.k_2.BOX);
    }

    /** Box(modifier): an empty box. */
    public static void a(K0.o_2 modifier, y0.o_2 composer, int changed) {
        composer.emit(-211209833, e1.k_2.BOX, node -> node.modifier = modifier, null);
    }
}
