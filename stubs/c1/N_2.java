// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope under its renamed name.
package c1;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Places children: d place, g placeRelative (mirrored in a right-to-left parent), h
 * placeRelativeWithLayer, j placeWithLayer$default. The stand-in records each child's position
 * (x in the high 32 bits, y in the low 32); no layer is drawn.
 */
public class N_2 {
    public final int parentWidth;
    public final y1.l_2 layoutDirection;
    public final Map<O_2, Long> positions = new LinkedHashMap<>();

    public N_2(int parentWidth, y1.l_2 layoutDirection) {
        this.parentWidth = parentWidth;
        this.layoutDirection = layoutDirection;
    }

    private void place(O_2 placeable, int x, int y) {
        positions.put(placeable, ((long) x << 32) | (y & 0xffffffffL));
    }

    private int mirrored(O_2 placeable, int x) {
        return layoutDirection == y1.l_2.Rtl ? parentWidth - placeable.X - x : x;
    }

    public static void d(N_2 scope, O_2 placeable, int x, int y) {
        scope.place(placeable, x, y);
    }

    public static void g(N_2 scope, O_2 placeable, int x, int y) {
        scope.place(placeable, scope.mirrored(placeable, x), y);
    }

    public static void h(N_2 scope, O_2 placeable, int x, int y) {
        scope.place(placeable, scope.mirrored(placeable, x), y);
    }

    public static void j(N_2 scope, O_2 placeable, int x, int y, kotlin.jvm.functions.Function1 layerBlock, int mask) {
        // The layer block and mask are ignored, whereas Compose applies the layer.
        scope.place(placeable, x, y);
    }
}
