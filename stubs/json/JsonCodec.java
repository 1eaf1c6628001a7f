// Stand-in for kotlinx.serialization.json.Json (the string format) under a fake package; the work is in R4.c_2.
package json;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

/**
 * The real-named decode and encode over the renamed Json format.
 */
public abstract class JsonCodec extends R4.c_2 {
    protected JsonCodec(Json json) {
        super(json);
    }

    /** decodeFromString */
    public final Object decode(String text, DeserializationStrategy deserializer) {
        return a(text, deserializer);
    }

    /** encodeToString */
    public final String encode(SerializationStrategy serializer, Object value) {
        return b(serializer, value);
    }
}
