// Stand-in for kotlinx.serialization.json.Json (a configured instance) under a fake package.
package json;

import kotlinx.serialization.json.Json;

/**
 * A configured Json.
 */
public final class JsonFormat extends JsonCodec {
    public JsonFormat(Json json) {
        super(json);
    }
}
