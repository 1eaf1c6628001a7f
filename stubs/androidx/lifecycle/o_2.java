// Stand-in for androidx.lifecycle.Lifecycle.State under its renamed name.
package androidx.lifecycle;

/**
 * The Lifecycle.State value the code reads under the renamed name.
 */
public final class o_2 {
    public static final Lifecycle.State CREATED = Lifecycle.State.CREATED;

    private o_2() {
    }
}
