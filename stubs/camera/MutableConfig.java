// Stand-in for CameraX's MutableOptionsBundle under its renamed name.
package camera;

import java.util.LinkedHashMap;
import java.util.Map;

/** Options by key, in insertion order. */
public class MutableConfig {
    /**
     * Options keep insertion order, whereas CameraX's bundle sorts them by option id.
     */
    public final Map<Object, Object> options = new LinkedHashMap<>();
}
