// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration under a renamed name.
package semantics;

import java.util.HashMap;
import java.util.Map;

/**
 * The semantics properties set by a semantics block, by key.
 */
public class SemanticsConfig {
    final Map<Object, Object> values = new HashMap<>();

    public SemanticsConfig() {
    }
}
