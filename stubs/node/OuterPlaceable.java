// Stand-in for androidx.compose.ui.node.OuterMeasurePassDelegate's last placement under a renamed package.
package node;

import kotlin.jvm.functions.Function1;

/**
 * Where a placeable was last placed: position (packed IntOffset), z index, layer block or null.
 */
public class OuterPlaceable {
    public long position;
    public float zIndex;
    public Function1 layerBlock;
}
