// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolderImpl under its renamed name.
package H0;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * a: the saved values by key of entries that left; b: the registry entry of each key on screen.
 */
public final class i_2 {
    public final Map<Object, Map<String, Object>> a = new LinkedHashMap<>();
    public final Map<Object, g_2> b = new LinkedHashMap<>();
}
