// Stand-in for androidx.compose.foundation.layout.ColumnKt under its renamed name.
package k0;

/**
 * columnMeasurePolicy: a node with it becomes a vertical LinearLayout.
 */
public final class u_2 {
    private u_2() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static c1.MeasurePolicy a(b_2 verticalArrangement, K0.e_2 horizontalAlignment, y0.o_2 composer) {
        // Arrangement and alignment are ignored here, unlike Compose.
        return new c1.MeasurePolicy(e1.k_2.COLUMN);
    }
}
