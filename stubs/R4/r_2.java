// Stand-in for kotlinx.serialization.json.Json (a configured instance) under its renamed name.
package R4;

import kotlinx.serialization.json.Json;

public final class r_2 extends c_2 {
    public r_2(Json json) {
        super(json);
    }
}
