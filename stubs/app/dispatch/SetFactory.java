// Stand-in for kotlin.collections.SetsKt under a renamed name.
package app.dispatch;

import java.util.Set;

public final class SetFactory {
    private SetFactory() {
    }

    /** setOf */
    public static Set setOf(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
