// Stand-in for kotlin.collections.EmptyMap under its renamed name: its value is the served empty map.
package g4;

import java.util.Map;

public final class u_2 {
    public static final Map X = kotlin.collections.MapsKt.emptyMap();

    private u_2() {
    }
}
