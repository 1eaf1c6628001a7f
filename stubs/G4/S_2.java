// Stand-in for kotlinx.coroutines.flow.StateFlow under its renamed name.
package G4;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A served StateFlow under the renamed name.
 */
public interface S_2<T> extends kotlinx.coroutines.flow.StateFlow<T> {
    /** collect(collector), declared once for Flow and SharedFlow. */
    @Override
    Object collect(FlowCollector collector, Continuation continuation);
}
