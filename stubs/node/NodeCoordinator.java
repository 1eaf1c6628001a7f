// Stand-in for androidx.compose.ui.node.NodeCoordinator under a renamed package (no layout or drawing).
package node;

import kotlin.jvm.functions.Function1;
import graphics.Canvas;
import graphics.LayerScope;

/**
 * Measures, places and draws one part of a layout node; here it keeps where it was placed.
 */
public class NodeCoordinator {
    /** The layer scope shared by all coordinators. */
    public static final LayerScope sharedLayerScope = new LayerScope();

    public LookaheadDelegate lookaheadDelegate;
    public long position;
    public float zIndex;
    public Function1 layerBlock;

    /** drawContent(canvas): the stand-in draws nothing. */
    public void drawContent(Canvas canvas) {
    }
}
