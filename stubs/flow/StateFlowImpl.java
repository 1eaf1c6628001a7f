// Stand-in for kotlinx.coroutines.flow.StateFlowImpl under its renamed package.
package flow;

/**
 * G4.U_2 under this name (the served StateFlowImpl is not public).
 */
public class StateFlowImpl<T> extends StateFlow<T> {
    public StateFlowImpl(T value) {
        super(value);
    }
}
