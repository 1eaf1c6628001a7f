// Stand-in for kotlinx.coroutines.flow.StateFlowKt (MutableStateFlow) under a renamed name.
package flow;

/**
 * create = MutableStateFlow(value).
 */
public final class FlowBuilders {
    private FlowBuilders() {
    }

    /** MutableStateFlow(value). */
    public static <T> StateFlow<T> create(T value) {
        return new StateFlow<>(value);
    }
}
