// Stand-in for kotlin.collections.SetsKt under its renamed name; hands on to the served class.
package A;

import java.util.Set;

public final class f_2 {
    private f_2() {
    }

    /** setOf */
    public static Set L(Object... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
