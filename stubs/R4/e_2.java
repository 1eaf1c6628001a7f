// Stand-in for kotlinx.serialization.json.JsonArray under its renamed name.
package R4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

public final class e_2 extends l_2 {
    public static final Companion Companion = new Companion();
    /** The elements. */
    public final List X;

    public e_2(List content) {
        this.X = Collections.unmodifiableList(new ArrayList<Object>(content));
    }

    @Override
    public JsonElement toJson() {
        List<JsonElement> served = new ArrayList<>();
        for (Object item : X) {
            served.add(((l_2) item).toJson());
        }
        return new JsonArray(served);
    }

    @Override
    public boolean equals(Object other) {
        // Only arrays match; the library's JsonArray also equals an equal plain list.
        return other instanceof e_2 && X.equals(((e_2) other).X);
    }

    @Override
    public int hashCode() {
        return X.hashCode();
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

    public static final class Companion {
        public kotlinx.serialization.KSerializer serializer() {
            return new p_2(JsonArray.Companion.serializer());
        }
    }
}
