// Stand-in for kotlinx.coroutines.flow.StateFlowImpl under a renamed name (update = updateState).
package flow;

/**
 * G4.U_2 under this name.
 */
public class ValueFlow<T> extends G4.U_2<T> {
    public ValueFlow(T value) {
        super(value);
    }

    /** updateState(expected, update). */
    public final boolean update(T expected, T update) {
        return l(expected, update);
    }
}
