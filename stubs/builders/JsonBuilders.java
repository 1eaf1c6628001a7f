// Stand-in for kotlinx.serialization.json.JsonElementBuildersKt (put) under a fake package; hands on to the served class.
package builders;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;

/**
 * put(key, value) on an object builder.
 */
public final class JsonBuilders {
    private JsonBuilders() {
    }

    /** put(key, String) */
    public static JsonElement putString(json.JsonObjectBuilder builder, String key, String value) {
        return JsonElementBuildersKt.put(builder.served, key, value);
    }

    /** put(key, Number) */
    public static JsonElement putLong(json.JsonObjectBuilder builder, String key, Number value) {
        return JsonElementBuildersKt.put(builder.served, key, value);
    }
}
