// Stand-in for kotlinx.serialization.json.JsonObjectBuilder under a fake package; hands on to the served builder.
package json;

import kotlinx.serialization.json.JsonObject;

/**
 * Collects an object's entries in the served builder.
 */
public final class JsonObjectBuilder {
    /** The served builder that holds the entries. */
    public final kotlinx.serialization.json.JsonObjectBuilder served = new kotlinx.serialization.json.JsonObjectBuilder();

    public JsonObjectBuilder(int unused) {
    }

    /** build */
    public JsonObject build() {
        return served.build();
    }
}
