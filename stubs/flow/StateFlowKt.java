// Stand-in for kotlinx.coroutines.flow.StateFlowKt under its renamed package.
package flow;

/**
 * MutableStateFlow(value).
 */
public final class StateFlowKt {
    private StateFlowKt() {
    }

    /** MutableStateFlow(value). */
    public static <T> StateFlowImpl<T> MutableStateFlow(T value) {
        return new StateFlowImpl<>(value);
    }
}
