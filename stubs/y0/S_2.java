// Stand-in for androidx.compose.runtime.MutableState (SnapshotMutableStateImpl) under its renamed name.
package y0;

/**
 * A mutable state: reads are recorded by the composition that is running, and a write that the
 * policy calls different schedules a recomposition of every composition that read it.
 */
public class S_2<T> implements MutableState, androidx.compose.runtime.State<T> {
    private volatile Object value;
    private final N_2 policy;

    public S_2(Object value, N_2 policy) {
        this.value = value;
        this.policy = policy == null ? N_2.b0 : policy;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        o_2.recordRead(this);
        return (T) value;
    }

    @Override
    public void setValue(Object newValue) {
        Object old = value;
        if (policy.a(old, newValue)) {
            return;
        }
        value = newValue;
        o_2.stateChanged(this);
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
