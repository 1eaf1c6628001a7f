// Stand-in for kotlinx.coroutines.flow.StateFlowImpl under a renamed name.
package flow;

/**
 * G4.U_2 under this name, with updateState.
 */
public class StateFlow<T> extends ValueFlow<T> {
    public StateFlow(T value) {
        super(value);
    }

    /** updateState(expected, update): a null expected sets the value unconditionally. */
    public final boolean updateState(T expected, T update) {
        return l(expected, update);
    }
}
