// Stand-in for androidx.lifecycle.LifecycleRegistry under its renamed name (a = addObserver, d = state).
package androidx.lifecycle;

/**
 * The LifecycleRegistry under the renamed name, with its state mirrored in d.
 */
public class x_2 extends LifecycleRegistry {
    /** The current state, as read under the renamed name. */
    public Lifecycle.State d = state;

    public x_2(LifecycleOwner owner) {
        super(owner);
    }

    /** addObserver. */
    public final void a(LifecycleObserver observer) {
        addObserver(observer);
    }

    @Override
    protected void onStateSet(Lifecycle.State next) {
        d = next;
    }
}
