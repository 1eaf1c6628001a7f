// Stand-in for androidx.work.impl.utils.futures.AbstractFuture.Cancellation under its renamed name.
package I3;

/** The value slot's marker for a cancelled future. */
public final class a_2 {
    /** Whether the cancel asked to interrupt. */
    public final boolean a;

    public a_2(boolean interrupt) {
        this.a = interrupt;
    }
}
