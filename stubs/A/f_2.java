// Stand-in for kotlin.collections.SetsKt under its renamed name; hands on to the served class (with Compose's TextFieldSelectionHandle, which R8 merged into it).
package A;

import java.util.Set;

public final class f_2 {
    private f_2() {
    }

    /** setOf */
    public static Set L(Object... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    /** TextFieldSelectionHandle(isStartHandle, direction, manager): handles are drawn only, so plain views get nothing. */
    public static void b(boolean isStartHandle, x1.h direction, s0.J_2 manager, y0.o_2 composer, int changed) {
    }
}
