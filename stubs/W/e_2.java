// Stand-in for androidx.compose.foundation.layout.RowColumnMeasurementHelper under its renamed name.
package W;

import java.util.List;

/**
 * X_3 the orientation (1 vertical), a0 the default cross-axis alignment (c5.l_2), b0 the
 * measurables (c1.E_2), c0 the placeables (c1.O_2[]) of a row or column.
 */
public final class e_2 {
    public final int X_3;
    public final Object a0;
    public final Object b0;
    public final Object c0;

    public e_2(int orientation, c5.l_2 crossAxisAlignment, List measurables, c1.O_2[] placeables) {
        this.X_3 = orientation;
        this.a0 = crossAxisAlignment;
        this.b0 = measurables;
        this.c0 = placeables;
    }
}
