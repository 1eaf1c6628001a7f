// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope under a renamed package (no layout: placing records the position).
package layout;

import kotlin.jvm.functions.Function1;
import node.NodeCoordinator;

/**
 * Places coordinators: the position (packed IntOffset), z index and layer block are kept on the
 * coordinator.
 */
public class PlacementScope {
    /** place(coordinator, position, zIndex) */
    public static void place(NodeCoordinator coordinator, long position, float zIndex) {
        placeWithLayer(coordinator, position, zIndex, null);
    }

    /** placeWithLayer(coordinator, position, zIndex, layerBlock) */
    public static void placeWithLayer(NodeCoordinator coordinator, long position, float zIndex, Function1 layerBlock) {
        coordinator.position = position;
        coordinator.zIndex = zIndex;
        coordinator.layerBlock = layerBlock;
    }
}
