// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under its renamed name.
package U0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Collects filled paths and builds the ImageVector. */
public final class d_2 {
    private final String name;
    private final boolean autoMirror;
    private final ArrayList<Object> paths = new ArrayList<>();

    /** Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror) */
    public d_2(String name, boolean autoMirror) {
        this.name = name;
        this.autoMirror = autoMirror;
    }

    /** addPath$default(builder, pathData, fill): one filled path. */
    public static d_2 a(d_2 builder, List nodes, Object fill) {
        builder.paths.add(new Object[] {new ArrayList<Object>(nodes), fill});
        return builder;
    }

    /** build() */
    public ImageVector b() {
        return new ImageVector(name, autoMirror, Collections.unmodifiableList(new ArrayList<>(paths)));
    }
}
