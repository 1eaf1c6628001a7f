// Stand-in for androidx.compose.ui.platform.AndroidDragAndDropManager under its renamed name.
package f1;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * b holds the drag-and-drop targets that accepted the running drag.
 */
public final class p0_2 {
    public final Set<Object> b = new LinkedHashSet<>();
}
