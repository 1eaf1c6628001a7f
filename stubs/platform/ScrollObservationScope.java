// Stand-in for androidx.compose.ui.platform.ScrollObservationScope under a renamed package.
package platform;

import semantics.ScrollAxisRange;

/**
 * The scroll ranges of one semantics node and the values last seen on them.
 */
public final class ScrollObservationScope {
    public final int semanticsNodeId;
    public final ScrollAxisRange horizontalRange;
    public final ScrollAxisRange verticalRange;
    public Float oldXValue;
    public Float oldYValue;

    public ScrollObservationScope(int semanticsNodeId, ScrollAxisRange horizontalRange, ScrollAxisRange verticalRange) {
        this.semanticsNodeId = semanticsNodeId;
        this.horizontalRange = horizontalRange;
        this.verticalRange = verticalRange;
    }
}
