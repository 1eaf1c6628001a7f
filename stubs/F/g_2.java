// Stand-in for kotlinx.serialization.json.JsonKt under its renamed name.
package F;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class g_2 {
    private g_2() {
    }

    /** Json(builderAction): a Json configured by the action's flags. */
    public static R4.r_2 b(s4.c_2 builderAction) {
        R4.h flags = new R4.h();
        builderAction.c(flags);
        Json json = JsonKt.Json(Json.Default, builder -> {
            builder.setEncodeDefaults(flags.a);
            builder.setIgnoreUnknownKeys(flags.c);
            builder.setLenient(flags.d);
            return kotlin.Unit.INSTANCE;
        });
        return new R4.r_2(json);
    }
}
