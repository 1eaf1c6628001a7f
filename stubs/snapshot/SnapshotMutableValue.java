// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl under a renamed package; the work is in y0.S_2.
package snapshot;

/**
 * y0.S_2 under this name.
 */
public class SnapshotMutableValue<T> extends y0.S_2<T> implements MutableValue {
    public SnapshotMutableValue(Object value, y0.N_2 policy) {
        super(value, policy);
    }
}
