// Stand-in for kotlinx.serialization.json.JsonObjectBuilder under its renamed name.
package R4;

import java.util.LinkedHashMap;
import java.util.Map;

public final class z_2 {
    private final Map<String, l_2> content = new LinkedHashMap<>();

    public z_2(int unused) {
    }

    /** put */
    public l_2 c(String key, l_2 element) {
        return content.put(key, element);
    }

    /** build */
    public y b() {
        return new y(content);
    }
}
