// Stand-in for a Compose modifier node that knows its layout coordinates, under a renamed package.
package viewport;

import layout.LayoutCoordinates;

/**
 * A node whose coordinates are found once it is laid out (null before).
 */
public interface CoordinatesNode {
    LayoutCoordinates findCoordinates();
}
