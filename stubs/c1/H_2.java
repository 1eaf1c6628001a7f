// Stand-in for androidx.compose.ui.layout.MeasureScope under its renamed name.
package c1;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** The receiver of a measure block. */
public interface H_2 extends y1.b_2 {
    /** isLookingAhead */
    boolean z();

    /** layout(width, height, alignmentLines, placementBlock) */
    Object a0(int width, int height, Map alignmentLines, Function1 placementBlock);

    /** The layout direction; the stand-in lays out left to right. */
    default y1.l_2 getLayoutDirection() {
        // Always Ltr here, whereas Compose reports the node's actual layout direction.
        return y1.l_2.Ltr;
    }
}
