// Stand-in for Compose's Composer.Empty sentinel and SnapshotMutationPolicy objects (merged under one renamed name).
package y0;

/**
 * The empty-slot sentinel and the state mutation policies: b0 compares by equals (structural),
 * the others by identity or never equal.
 */
public final class N_2 {
    /** structuralEqualityPolicy() */
    public static final N_2 b0 = new N_2(1);
    /** referentialEqualityPolicy() */
    public static final N_2 c0 = new N_2(2);
    /** neverEqualPolicy() */
    public static final N_2 d0 = new N_2(3);

    final int kind;

    N_2(int kind) {
        this.kind = kind;
    }

    /** equivalent(a, b) of the policy. */
    public boolean a(Object a, Object b) {
        switch (kind) {
            case 1:
                return a == null ? b == null : a.equals(b);
            case 2:
                return a == b;
            default:
                return false;
        }
    }

    @Override
    public String toString() {
        return kind == 0 ? "Empty" : "SnapshotMutationPolicy" + kind;
    }
}
