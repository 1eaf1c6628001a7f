// Stand-in for kotlin.collections.SetsKt under a renamed name, merged with the Material icons' cached Icons.Filled.Refresh vector (RefreshKt._refresh).
package app.dispatch;

import java.util.Set;

public final class SetFactory {
    /** The Refresh icon once built; null until then. */
    public static U0.ImageVector refreshIcon;

    private SetFactory() {
    }

    /** stackTraceToString; the work is in A.f_2.y. */
    public static String stackTraceString(Throwable throwable) {
        return A.f_2.y(throwable);
    }

    /** setOf */
    public static Set setOf(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
