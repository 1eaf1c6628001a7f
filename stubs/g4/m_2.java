// Stand-in for kotlin.collections.CollectionsKt (__CollectionsKt) under its renamed name; hands on to the served class.
package g4;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    /** listOf */
    public static List d0(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** throwIndexOverflow */
    public static void g0() {
        CollectionsKt.throwIndexOverflow();
    }

    /** throwIndexOverflow under its real name. */
    public static void throwIndexOverflow() {
        g0();
    }
}
