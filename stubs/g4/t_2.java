// Stand-in for kotlin.collections.EmptyList under its renamed name: its value is the served empty list.
package g4;

import java.util.List;

public final class t_2 {
    public static final List X = kotlin.collections.CollectionsKt.emptyList();

    private t_2() {
    }
}
