// Stand-in for androidx.compose.foundation.lazy.LazyListMeasuredItem under its renamed name.
package l0;

import java.util.List;

/** A measured lazy-list item: b places its placeables at its offset. */
public final class r_2 {
    public final List<c1.O_2> placeables;
    public final int x;
    public final int y;

    public r_2(List<c1.O_2> placeables, int x, int y) {
        this.placeables = placeables;
        this.x = x;
        this.y = y;
    }

    public final void b(c1.N_2 scope) {
        for (c1.O_2 placeable : placeables) {
            c1.N_2.d(scope, placeable, x, y);
        }
    }
}
