// Stand-in for androidx.compose.foundation.layout.RowKt under its renamed name.
package k0;

/**
 * rowMeasurePolicy: a node with it becomes a horizontal LinearLayout.
 */
public final class U_2 {
    private U_2() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static c1.MeasurePolicy a(f_2 horizontalArrangement, K0.f_2 verticalAlignment, y0.o_2 composer) {
        // Arrangement and alignment are ignored here, unlike Compose.
        return new c1.MeasurePolicy(e1.k_2.ROW);
    }
}
