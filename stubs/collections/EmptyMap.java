// Stand-in for kotlin.collections.EmptyMap under a renamed package; its value is the served empty map.
package collections;

import java.util.Map;

public final class EmptyMap {
    /** The shared read-only empty map (emptyMap()). */
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyMap() {
    }
}
