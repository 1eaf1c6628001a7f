// Stand-in for kotlin.comparisons.ComparisonsKt (compareValues) under a fake name; hands on to the served class.
package bridge;

import kotlin.comparisons.ComparisonsKt;

/**
 * compareValues: nulls first, otherwise compareTo.
 */
public final class BridgePairingScreen {
    private BridgePairingScreen() {
    }

    /** compareValues */
    public static int compare(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
