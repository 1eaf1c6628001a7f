// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.
package U0;

import java.util.List;

/** A vector icon: its name, mirroring and filled paths (nothing draws it here). */
public final class ImageVector {
    public final String name;
    public final boolean autoMirror;
    public final List<Object> paths;

    ImageVector(String name, boolean autoMirror, List<Object> paths) {
        this.name = name;
        this.autoMirror = autoMirror;
        this.paths = paths;
    }
}
