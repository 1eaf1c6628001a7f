// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration under its real name.
package androidx.compose.ui.semantics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The semantics properties set on a node, by key.
 */
public final class SemanticsConfiguration {
    private final Map<SemanticsPropertyKey<?>, Object> props = new LinkedHashMap<>();

    public SemanticsConfiguration() {
    }

    public <T> void set(SemanticsPropertyKey<T> key, T value) {
        props.put(key, value);
    }

    public boolean contains(SemanticsPropertyKey<?> key) {
        return props.containsKey(key);
    }

    /** The value set for key, or null. */
    @SuppressWarnings("unchecked")
    public <T> T getOrElseNullable(SemanticsPropertyKey<T> key) {
        // A missing key gives null here, while Compose calls the default the caller passes.
        return (T) props.get(key);
    }
}
