// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope under a renamed name; c1.N_2 holds the work.
package layout;

/**
 * A placement scope under this name; draw is placeWithLayer$default.
 */
public class LayoutPass extends c1.N_2 {
    public LayoutPass(int parentWidth, y1.l_2 layoutDirection) {
        super(parentWidth, layoutDirection);
    }

    /** placeWithLayer$default(scope, placeable, x, y, layerBlock, mask) */
    public static void draw(LayoutPass pass, LayoutInfo placeable, int x, int y, kotlin.jvm.functions.Function1 layerBlock, int mask) {
        c1.N_2.j(pass, placeable, x, y, layerBlock, mask);
    }
}
