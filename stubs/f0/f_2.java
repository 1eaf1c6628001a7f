// Stand-in for the AnimatedVisibility(visible: Boolean) visibility predicate ({ it }) under its renamed name.
package f0;

import kotlin.jvm.functions.Function1;

public final class f_2 {
    /** { it }: a Boolean target state is its own visibility. */
    public static final Function1 Z = value -> Boolean.TRUE.equals(value);

    private f_2() {
    }
}
