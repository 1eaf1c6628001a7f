// Stand-in for kotlinx.serialization.json.JsonElementKt under a fake package; hands on to the served class.
package json;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Reads a primitive's content.
 */
public final class JsonValues {
    private JsonValues() {
    }

    /** contentOrNull */
    public static String contentOrNull(JsonPrimitive primitive) {
        return JsonElementKt.getContentOrNull(primitive);
    }

    /** longOrNull */
    public static Long longOrNull(JsonPrimitive primitive) {
        return JsonElementKt.getLongOrNull(primitive);
    }
}
