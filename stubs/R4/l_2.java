// Stand-in for kotlinx.serialization.json.JsonElement under its renamed name; converts to and from the served element.
package R4;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class l_2 {
    /** The served element with the same content. */
    public abstract JsonElement toJson();

    /** The element under the renamed classes with the content of a served element. */
    public static l_2 of(JsonElement element) {
        if (element instanceof JsonObject) {
            Map<String, l_2> content = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                content.put(entry.getKey(), of(entry.getValue()));
            }
            return new y(content);
        }
        if (element instanceof JsonArray) {
            List<l_2> content = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) {
                content.add(of(item));
            }
            return new e_2(content);
        }
        if (element instanceof JsonNull) {
            return v_2.INSTANCE;
        }
        JsonPrimitive primitive = (JsonPrimitive) element;
        return new s_2(primitive.getContent(), primitive.isString());
    }
}
