// Stand-in for kotlinx.serialization.json.JsonNull under its renamed name.
package R4;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;

public final class v_2 extends D_2 {
    public static final v_2 INSTANCE = new v_2();

    private v_2() {
    }

    @Override
    public String content() {
        // Library's JsonNull.content is "null".
        return null;
    }

    @Override
    public boolean isString() {
        return false;
    }

    @Override
    public JsonElement toJson() {
        return JsonNull.INSTANCE;
    }
}
