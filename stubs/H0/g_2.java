// Stand-in for SaveableStateHolderImpl.RegistryHolder under its renamed name.
package H0;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The registry of one key: the values its content saved.
 */
public final class g_2 {
    public final Object key;
    public final Map<String, Object> values = new LinkedHashMap<>();

    public g_2(Object key) {
        this.key = key;
    }
}
