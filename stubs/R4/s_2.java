// Stand-in for kotlinx.serialization.json.JsonLiteral under its renamed name.
package R4;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

public final class s_2 extends D_2 {
    private final String content;
    private final boolean isString;

    public s_2(Object body, boolean isString) {
        this.content = String.valueOf(body);
        this.isString = isString;
    }

    @Override
    public String content() {
        return content;
    }

    @Override
    public boolean isString() {
        return isString;
    }

    @Override
    public JsonElement toJson() {
        return isString ? JsonElementKt.JsonPrimitive(content) : JsonElementKt.JsonUnquotedLiteral(content);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof s_2 && isString == ((s_2) other).isString && content.equals(((s_2) other).content);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isString) * 31 + content.hashCode();
    }
}
