// Stand-in for kotlinx.serialization.json.Json (the string format) under a fake package; the work is in R4.c_2.
package json;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

/**
 * The real-named decode and encode over the renamed Json format.
 */
public abstract class JsonCodec extends R4.c_2 {
    /** The format's configuration. */
    public final Configuration configuration;

    protected JsonCodec(Json json) {
        super(json);
        this.configuration = new Configuration(json);
    }

    /** The flags of the served JsonConfiguration the code reads as fields. */
    public static final class Configuration {
        public final boolean decodeEnumsCaseInsensitive;

        Configuration(Json json) {
            this.decodeEnumsCaseInsensitive = json.getConfiguration().getDecodeEnumsCaseInsensitive();
        }
    }

    /** decodeFromString */
    public final Object decode(String text, DeserializationStrategy deserializer) {
        return a(text, deserializer);
    }

    /** encodeToString */
    public final String encode(SerializationStrategy serializer, Object value) {
        return b(serializer, value);
    }

    /** encodeToString */
    public final String encodeToString(SerializationStrategy serializer, Object value) {
        return b(serializer, value);
    }
}
